// Part of the backend stand-in (see StandInServer): the loyalty club a player without a club card
// activates (RegistrationExternalApiService: countries CountryRequest -> List<CountryResponse>, cities
// CityRequest -> CitiesResponse, activate-club ActivateClubRequest -> ActivateClubResponse). The lists
// are in data/registration_info.json; an activation checks the club data, gives the player a member id
// and card, and sends him on to the identity verification page.
package com.cydedor.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;

final class StandInClub {

    private final StandInServer server;
    private final StandInState state;

    private StandInClub(StandInServer server, StandInState state) {
        this.server = server;
        this.state = state;
    }

    static void register(StandInServer server, StandInState state) {
        StandInClub club = new StandInClub(server, state);
        server.route("POST", "/countries_[a-z]+\\.json$", c -> server.data("registration_info").path("countries"));
        server.route("POST", "/info/cities$", club::cities);
        server.route("POST", "external\\.json/v2/activate-club$", club::activate);
    }

    /** The cities of the country the request names (none for a country the list does not hold). */
    private Object cities(StandInServer.Call call) throws IOException {
        String countryId = call.body().path("countryId").asText();
        JsonNode cities = server.data("registration_info").path("cities").path(countryId);
        return server.object().set("cities", cities.isArray() ? cities : server.array());
    }

    /**
     * ActivateClubRequest: the session's player and his club data (LoyaltyClubResponse). Missing data
     * is LOYALTY_CLUB_DATA_WRONG, an identity number of 13 digits other than that of the player or held
     * by another player is IDENTITY_NUMBER_VALIDATION / IDENTITY_NUMBER_EXISTS, a country the list does
     * not hold COUNTRY_NOT_EXISTS; a player with a card already gets LOYALTY_CARD_EXISTS.
     */
    private Object activate(StandInServer.Call call) throws IOException {
        JsonNode body = call.body();
        ObjectNode user = state.userBySession(body.path("sessionToken").asText(null));
        if (user == null || user.path("userId").asInt() != body.path("userId").asInt()) {
            return server.object().put("status", "FAILED");
        }
        JsonNode club = body.path("response");
        for (String field : new String[]{"identityNumber", "identityCardNumber", "birthState", "birthCity",
                "residenceState", "residenceCity", "residenceAddress"}) {
            if (club.path(field).asText("").isBlank()) return server.object().put("status", "LOYALTY_CLUB_DATA_WRONG");
        }
        String identityNumber = club.path("identityNumber").asText();
        if (!identityNumber.matches("\\d{13}")) return server.object().put("status", "IDENTITY_NUMBER_VALIDATION");
        synchronized (state) {
            ObjectNode holder = state.userWith("identityNumber", identityNumber);
            if (holder != null && holder != user) return server.object().put("status", "IDENTITY_NUMBER_EXISTS");
            if (user.path("lcMemberId").asLong(-1) > 0) return server.object().put("status", "LOYALTY_CARD_EXISTS");
            if (!countryExists(club.path("birthState").asText()) || !countryExists(club.path("residenceState").asText())) {
                return server.object().put("status", "COUNTRY_NOT_EXISTS");
            }
            long lcMemberId = 3_000_000L + user.path("userId").asInt();
            user.put("lcMemberId", lcMemberId)
                    .put("loyaltyCardId", Long.toString(lcMemberId))
                    .put("identityNumber", identityNumber)
                    .put("identityCardNumber", club.path("identityCardNumber").asText())
                    .put("residenceCity", club.path("residenceCity").asText())
                    .put("residenceAddress", club.path("residenceAddress").asText());
            return server.object().put("status", "OK")
                    .put("redirectUrl", server.url() + "/player/verification/blinking/" + lcMemberId);
        }
    }

    private boolean countryExists(String name) {
        for (JsonNode country : server.data("registration_info").path("countries")) {
            if (name.equals(country.path("name").asText())) return true;
        }
        return false;
    }
}
