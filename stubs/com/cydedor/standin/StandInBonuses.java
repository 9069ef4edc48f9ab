// Part of the backend stand-in (see StandInServer): a logged-in player's running bonuses, from
// data/active_bonuses.json (by username). BonusRepository.getActiveBonuses (ActiveBonusRequest ->
// ActiveBonusResponse: bonusTypeId 1 the deposit bonuses, 2 the Happy Monday bonus) and
// CasinoRepository.getCasinoOmegaBonus (OmegaBonusRequest -> OmegaBonusResponse, of the statuses asked)
// and cancelCasinoOmegaBonus (CancelOmegaBonusRequest -> CancelOmegaBonusResponse); canceled ones are kept here.
package com.cydedor.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

final class StandInBonuses {

    private final StandInServer server;
    private final StandInState state;
    /** "userId/bonusId" of every casino bonus a player has canceled. */
    private final Set<String> canceled = new HashSet<>();

    private StandInBonuses(StandInServer server, StandInState state) {
        this.server = server;
        this.state = state;
    }

    static void register(StandInServer server, StandInState state) {
        StandInBonuses bonuses = new StandInBonuses(server, state);
        server.route("POST", "/bonusing-service/public/bonus/active$", bonuses::active);
        server.route("POST", "external\\.json/omega-bonuses$", bonuses::omega);
        server.route("POST", "external\\.json/cancel-omega-bonus$", bonuses::cancelOmega);
    }

    private JsonNode bonusesOf(ObjectNode user) {
        return user == null ? server.object() : server.data("active_bonuses").path(user.path("username").asText());
    }

    private Object active(StandInServer.Call call) throws IOException {
        JsonNode body = call.body();
        long lcMemberId = body.path("lcMemberId").asLong();
        ObjectNode user = state.userByLcMemberId(lcMemberId);
        JsonNode bonuses = bonusesOf(user);
        ObjectNode response = server.object().put("lcMemberId", lcMemberId);
        if (body.path("bonusTypeId").asInt() == 2) {
            JsonNode hmb = bonuses.path("hmb");
            if (!hmb.isMissingNode()) {
                response.putObject("playerPlayableBonusDTO").put("lcMemberId", lcMemberId)
                        .put("bonusValue", hmb.path("bonusValue").asDouble())
                        .put("playableBonusType", hmb.path("playableBonusType").asText());
            }
        } else {
            ArrayNode items = response.putArray("bonusItems");
            for (JsonNode bonus : bonuses.path("deposit")) items.add(((ObjectNode) bonus.deepCopy()).put("lcMemberId", lcMemberId));
            response.putArray("wheelBonusItems");
        }
        return response;
    }

    /** The casino bonus list of the player whose session [key] is, when it is the player [userId]. */
    private ObjectNode casinoPlayer(String key, int userId) {
        ObjectNode user = state.userBySession(key);
        if (user == null) user = state.userByCasinoKey(key);
        return user != null && user.path("userId").asInt() == userId ? user : null;
    }

    private synchronized Object cancelOmega(StandInServer.Call call) throws IOException {
        JsonNode body = call.body();
        ObjectNode user = casinoPlayer(body.path("sessionId").asText(null), body.path("userId").asInt());
        long bonusId = body.path("bonusId").asLong();
        boolean found = false;
        for (JsonNode bonus : bonusesOf(user).path("casino")) found |= bonus.path("bonusId").asLong() == bonusId;
        if (!found) return server.object().put("status", "FAILED").put("message", "No such bonus");
        canceled.add(user.path("userId").asInt() + "/" + bonusId);
        return server.object().put("status", "SUCCESS").put("message", "");
    }

    private synchronized Object omega(StandInServer.Call call) throws IOException {
        JsonNode body = call.body();
        ObjectNode user = casinoPlayer(body.path("omegaSessionKey").asText(null), body.path("userId").asInt());
        ObjectNode response = server.object();
        ArrayNode list = response.putArray("bonusList");
        for (JsonNode bonus : bonusesOf(user).path("casino")) {
            boolean asked = false;
            for (JsonNode status : body.path("statuses")) asked |= status.asText().equals(bonus.path("status").asText());
            if (!asked || canceled.contains(user.path("userId").asInt() + "/" + bonus.path("bonusId").asLong())) continue;
            ObjectNode item = ((ObjectNode) bonus.deepCopy());
            item.remove("status");
            list.add(item);
        }
        return response;
    }
}
