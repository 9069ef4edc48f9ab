// Part of the backend stand-in (see StandInServer): the paths it answers. Each answer has the shape of
// the response class the app's Retrofit service declares for that path (kotlinx-serialization models in
// com.cydedor.data.service.model and data.datasource.*.network.model, Jackson DTOs in com.cydedor.dto).
// Paths are matched by their tail, so the same answer serves the app whichever base URL it used.
package com.cydedor.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.List;

final class StandInRoutes {

    private static final int UNAUTHORIZED = 401;
    private static final String CURRENCY = "BAM";
    /** The picture behind every image link of the data files (they point at /img/ here): one pixel. */
    private static final byte[] PIXEL = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    private final StandInServer server;
    private final StandInState state;

    private StandInRoutes(StandInServer server, StandInState state) {
        this.server = server;
        this.state = state;
    }

    static void register(StandInServer server, StandInState state) {
        StandInRoutes r = new StandInRoutes(server, state);
        StandInOffer offer = new StandInOffer(server);

        // splash and home: remote config (RemoteConfigResponse / ApplicationConfigResponse), the menu
        // (FirebaseApiService.getAppMenuConfig), banners, promotions, news, tax and bonus scripts
        server.route("GET", "/user-management/user-config$", c -> r.remoteConfig());
        server.route("GET", "/navigation/app_menu_config\\.json$", c -> server.data("app_menu_config"));
        server.route("GET", "/web-banner-client/v2/slider/search-criteria$", r::banners);
        server.route("GET", "/get-promotion-categories$", r::promotionCategories);
        server.route("GET", "/get-promotions$", r::promotions);
        server.route("GET", "/get-promo-banners$", r::promotionBanners);
        server.route("GET", "/get-single-promotion$", r::singlePromotion);
        server.route("GET", "/wp-json/news/latest$", c -> server.data("news"));
        server.route("GET", "/home/casino_games\\.json$", c -> server.data("casino").path("homeGames"));
        server.route("GET", "/tax-configuration/\\d+/TAX$", c -> r.script("tax"));
        server.route("GET", "external\\.json/ticket-bonus-js$", c -> r.script("bonus"));
        // the payout tax threshold (List of TaxRuleDto): the win above which the tax script taxes, where a ticket is split
        server.route("GET", "external\\.json/get-tax-rules-out$", c -> server.data("tax_rules_out"));
        // the highest payout of a ticket by its number of rows (Limit[])
        server.route("GET", "external\\.json/get-row-number-payout-limit$", c -> server.data("row_limits"));
        server.route("GET", "^/img/", c -> new StandInServer.Reply(200, "image/png", PIXEL));

        // account: login session, balance, player data, settings changes
        server.route("POST", "external\\.json/session-create$", r::login);
        server.route("POST", "external\\.json/register-one-step-sms$", r::register);
        server.route("POST", "external\\.json/(v2/)?validate-session$", r::validateSession);
        server.route("POST", "external\\.json/session-destroy$", r::logout);
        server.route("POST", "external\\.json/webuser-balance$", r::balance);
        server.route("POST", "external\\.json/webuser-info$", r::webUserInfo);
        server.route("POST", "external\\.json/wulc$", r::lcMemberData);
        server.route("POST", "external\\.json/editemail$", r::editEmail);
        server.route("POST", "external\\.json/edit-wulc-data$", r::editWebUserInfo);
        server.route("POST", "external\\.json/editpassword$", r::editPassword);
        server.route("POST", "external\\.json/forgotpassword-v2$", r::forgotPassword);
        server.route(null, "external\\.json/user-defined-session-duration$", c -> server.data("session_durations"));
        server.route(null, "external\\.json/user-defined-session$", r::sessionLimit);
        server.route("POST", "external\\.json/deposit-limit/new$", r::setDepositLimit);
        server.route("POST", "external\\.json/deposit-limit/status$", r::depositLimit);
        server.route("POST", "external\\.json/use-voucher$", r::voucherDeposit);
        server.route("POST", "/ipg/deposit$", r::cardDeposit);
        server.route("GET", "/paymentMethods/(deposit|payout)\\.json$", c -> server.data("payment_methods").path(c.group(1)));
        server.route("GET", "external\\.json/businessunits-for-withdrawal$", c -> server.data("payment_methods").path("businessUnits"));
        server.route("POST", "external\\.json/account-withdrawal$", r::payoutReservation);
        server.route("POST", "external\\.json/dashboard/betting/transactions$", r::transactions);

        // sport: games configs, pre-match offer, ticket pay-in, my bets
        server.route("GET", "/mobile-content-service/mobile/games-config(-flat)?/(\\d+)/", c -> offer.gameConfigs(Integer.parseInt(c.group(2))));
        server.route("POST", "/mobile-content-service/mobile/?(sports|competitions|matches|match-by-id|special-offer|search)\\b", c -> offer.offer(c.group(1), c.body()));
        server.route("GET", "/mobile-content-service/mobile/?search/", c -> offer.offer("search", server.object().put("query", c.path.substring(c.path.lastIndexOf('/') + 1))));
        server.route("POST", "/livebet-content-service/offer/web/current/filtered$", c -> offer.liveOffer(c.body()));
        server.route("POST", "/livebet-content-service/sports$", c -> offer.liveSports());
        server.route("GET", "external\\.json/priority-odds-by-sport$", c -> offer.priorityOdds());
        // live streams: the client's address (the IP service) and a match's Betradar stream
        server.route("GET", "^/$", c -> StandInServer.Reply.text("text/plain", c.remoteAddress()));
        server.route("POST", "/betradar/stream-url$", c -> offer.betradarStream(c.body()));
        server.route("POST", "external\\.json/pay-VFL-ticket$", c -> r.payTicket(c, offer));
        server.route("POST", "external\\.json/ticket-pay(-new)?$", c -> r.payWebTicket(c, offer));
        server.route("POST", "/mybets/getMyBets$", r::myBets);
        server.route("POST", "/mybets/getPlayedTicketsByDays$", r::myBetsDays);
        server.route("POST", "/mybets/getByTid$", r::ticketStatus);
        server.route("GET", "external\\.json/predefined-tickets$", c -> offer.predefinedTickets());

        // casino lobby, pages and games, and the casino session
        StandInCasino casino = new StandInCasino(server);
        server.route("GET", "/navigation/lobby/\\d+/[^/]+/[A-Za-z]+$", c -> casino.lobby());
        server.route("GET", "/navigation/languages/[A-Za-z]+$", c -> casino.pages());
        server.route(null, "/navigation/page/(\\d+)/MOBILE/", c -> casino.page(Integer.parseInt(c.group(1)), c));
        server.route("GET", "/navigation/providers/\\d+/MOBILE/[A-Za-z]+$", c -> casino.providers());
        server.route("GET", "/game/(\\d+)/MOBILE/", c -> casino.game(Integer.parseInt(c.group(1))));
        // the casino's game pages open on the game provider's site, so nothing played reaches this server
        server.route("GET", "/user/recently-played/MOBILE/", c -> server.array());
        server.route("GET", "/user/favorite-games/MOBILE/", c -> r.favoriteGames(c, casino));
        server.route("PUT", "/user/favorite-game/?$", c -> r.favoriteGame(c, true));
        server.route("DELETE", "/user/favorite-game/(\\d+)$", c -> r.favoriteGame(c, false));
        server.route("POST", "external\\.json/start-casino$", r::startCasino);
        server.route("GET", "/casino/live_casino_games\\.json$", c -> server.data("casino").path("liveGames"));
        // the virtual games lobby (FirebaseApiService.getVirtualHomeContent: VirtualHomeResponse)
        server.route("GET", "/virtualbet/home_content\\.json$", c -> server.data("virtuals"));
        server.route("GET", "/casino/fast_casino_games\\.json$", c -> server.data("casino").path("fastGames"));

        // lotto: the draws ahead, one draw's odds, past results
        StandInLotto lotto = new StandInLotto(server);
        server.route("POST", "/lotto-offer-complete$", c -> lotto.completeOffer());
        server.route("GET", "/lotto-event$", c -> lotto.event(Long.parseLong(c.query("eventId"))));
        server.route("GET", "external\\.json/lotto-results-by-game$", c -> lotto.results(Integer.parseInt(c.query("gameId"))));
        // Greek Tombo (and Kontra): one game's draws ahead with their odds, and its past results
        server.route("GET", "/lotto-offer-by-game$", c -> lotto.offerByGame(Integer.parseInt(c.query("gameId")), Integer.parseInt(c.query("numberOfResults"))));
        server.route("GET", "external\\.json/lotto-results$", c -> lotto.results(Integer.parseInt(c.query("gameID"))));
        // lotto: a ticket paid from the player's balance, and the paid ticket by its id
        server.route("POST", "external\\.json/lotto-ticket-pay$", c -> lotto.pay(c, state));
        server.route("POST", "external\\.json/ticket-status/lotto-betting$", c -> lotto.ticketStatus(c));
        // lotto and Greek Tombo: the numbers a player saves
        server.route("POST", "external\\.json/lotto-combinations$", c -> lotto.combinations(c, state, "list"));
        server.route("POST", "external\\.json/save-lotto-combination$", c -> lotto.combinations(c, state, "save"));
        server.route("POST", "external\\.json/delete-lotto-combination$", c -> lotto.combinations(c, state, "delete"));
        server.route("POST", "external\\.json/set-favorite-lotto-combination$", c -> lotto.combinations(c, state, "favorite"));
        // Lucky 6: the draws ahead of a draw type
        StandInLucky6 lucky6 = new StandInLucky6(server);
        server.route("GET", "/lucky6/api/offer/next/(\\d+/)?3/[^/]+$", c -> lucky6.offer(c.query("drawType")));
        server.route("POST", "/lucky6/api/ticket/single$", c -> lucky6.pay(c, state));
        server.route("GET", "/lucky6/api/ticket/status/([^/]+)$", c -> lucky6.status(c.group(1)));

        // the inbox; jackpots and the biggest-odd contest
        StandInInbox.register(server);
        StandInJackpots.register(server);
        // the casino quest of the player
        StandInQuests.register(server, state);
        // bonus codes
        StandInBonusCodes.register(server, state);
        // the player's running deposit, Happy Monday and casino bonuses
        StandInBonuses.register(server, state);
        // sport results (finished matches with their scores); fast tickets and share codes of tickets
        StandInResults.register(server);
        StandInShareCodes.register(server, state, offer);
        // the free-to-play prediction game of the player
        StandInFreeToPlay.register(server, state);
        // account verification (status, document upload), the source-of-property statement, self-exclusion
        StandInVerification.register(server, state);
        // the casino's daily promotions (scratch card, spring story): the player's choices
        StandInCasinoPromotions.register(server, state);
        // the social app: its login and a ticket shared to a conversation
        StandInTicketSharing.register(server);
        // the cash-out of paid sport tickets still in play
        StandInCashout.register(server, state, offer);
        // the loyalty club a player without a club card activates (countries, cities, activation)
        StandInClub.register(server, state);
        // the SMS codes of a new account's activation and of a phone number change
        StandInSms.register(server, state);
        // the support chat's provider: its deployment config, the chat SDK's texts, a conversation's history
        StandInChat.register(server, server.sockets().chat());
    }

    // ---- home

    /** The remote config; the app's module ("v3") names the latest version a test has set, if any. */
    private Object remoteConfig() {
        JsonNode config = server.data("remote_config");
        String latest = server.latestAppVersion();
        if (latest != null) {
            for (JsonNode update : config.path("updateConfigs")) {
                if ("v3".equals(update.path("module").asText())) ((ObjectNode) update).put("version", latest);
            }
        }
        if (server.ticketSharingVisible()) ((ObjectNode) config.path("applicationSettings")).put("isMozzAppVisible", true);
        return config;
    }

    private Object banners(StandInServer.Call call) {
        String name = call.query("name");
        JsonNode slider = server.data("banners").get(name == null ? "" : name);
        if (slider != null) return slider;
        // a slider the data files don't fill is answered empty, as the server answers an unused one
        String platform = call.query("platform");
        return server.object().put("name", name == null ? "" : name).put("page", name == null ? "" : name)
                .put("platform", platform == null ? "MOBILE" : platform).set("banners", server.array());
    }

    private Object promotionCategories(StandInServer.Call call) {
        ObjectNode data = server.object().put("status", "OK");
        data.set("categories", server.data("promotions").get("categories"));
        return server.object().put("status", "OK").set("data", data);
    }

    private Object promotions(StandInServer.Call call) {
        String filter = call.query("activeFilter");
        ArrayNode docs = server.array();
        for (JsonNode promotion : server.data("promotions").get("promotions")) {
            String category = promotion.path("category_key").asText();
            if (filter == null || filter.isEmpty() || "all".equalsIgnoreCase(filter) || filter.equals(category)) {
                docs.add(promotion);
            }
        }
        ObjectNode data = server.object();
        data.set("docs", docs);
        data.put("total", docs.size()).put("limit", 20).put("page", 1).put("pages", 1);
        return server.object().put("status", "OK").set("data", data);
    }

    private Object promotionBanners(StandInServer.Call call) {
        return server.object().put("status", "OK").set("data", server.data("promotions").get("banners"));
    }

    private Object singlePromotion(StandInServer.Call call) {
        String id = call.query("promo_id");
        for (JsonNode promotion : server.data("promotions").get("promotions")) {
            if (promotion.path("_id").asText().equals(id)) {
                return server.object().put("status", "OK").set("data", promotion);
            }
        }
        return StandInServer.Reply.json(404, server.object().put("status", "NOT_FOUND"));
    }

    private Object script(String name) {
        return StandInServer.Reply.text("application/javascript; charset=UTF-8", server.data("scripts").path(name).asText());
    }

    // ---- account

    /**
     * AuthenticationResponse: OK with the session, or FAILED for an unknown player or a wrong password;
     * NOT_ALLOWED_SMS for a new player whose account its SMS code has not activated yet.
     */
    private Object login(StandInServer.Call call) throws IOException {
        JsonNode body = call.body();
        String name = body.hasNonNull("username") ? body.get("username").asText() : body.path("credentials").asText(null);
        ObjectNode user = state.findUser(name);
        if (user == null || !user.path("password").asText().equals(body.path("password").asText())) {
            return server.object().put("status", "FAILED");
        }
        if (!user.path("activated").asBoolean(true)) return server.object().put("status", "NOT_ALLOWED_SMS");
        if ("STATEMENT_NEEDED".equals(user.path("riskyPlayerStatus").asText())) {
            // a player who owes a source-of-property statement is let in only after filing it; the key names him on the form
            String key = java.util.UUID.randomUUID().toString();
            synchronized (state) {
                user.put("authenticationKey", key);
            }
            return server.object().put("status", "FAILED").put("riskyPlayerStatus", "STATEMENT_NEEDED").put("authenticationKey", key);
        }
        return authentication(state.openSession(user));
    }

    /**
     * RegisterUserResponse for a new player (RegistrationRequest): USERNAME_TAKEN, EMAIL_TAKEN,
     * PHONE_NUMBER_EXISTS or IDENTITY_NUMBER_EXISTS when another player holds that, else OK and the
     * player kept, without a club card and not activated until the code of his SMS (StandInSms) is given.
     */
    private Object register(StandInServer.Call call) throws IOException {
        JsonNode body = call.body();
        synchronized (state) {
            if (state.userWith("username", body.path("username").asText(null)) != null) return server.object().put("status", "USERNAME_TAKEN");
            if (state.findUser(body.path("email").asText(null)) != null) return server.object().put("status", "EMAIL_TAKEN");
            if (state.userWith("phoneNumber", body.path("phoneNumber").asText(null)) != null) return server.object().put("status", "PHONE_NUMBER_EXISTS");
            if (state.userWith("identityNumber", body.path("identityNumber").asText(null)) != null) return server.object().put("status", "IDENTITY_NUMBER_EXISTS");
            ObjectNode user = server.object().put("lcMemberId", -1)
                    .put("displayName", body.path("firstName").asText()).put("countryId", 17)
                    .put("bettingBalance", 0.0).put("casinoBalance", 0.0).put("bonusValue", 0.0)
                    .put("userVerificationStatus", "NOT_VERIFIED").put("activated", false);
            for (String field : new String[] {"username", "password", "email", "phoneNumber", "firstName", "lastName", "dateOfBirth",
                    "identityNumber", "identityCardNumber", "residenceState", "residenceCity", "residenceAddress", "secretQuestion", "secretAnswer"}) {
                user.put(field, body.path(field).asText(null));
            }
            state.addUser(user);
        }
        return server.object().put("status", "OK");
    }

    private Object validateSession(StandInServer.Call call) throws IOException {
        ObjectNode user = state.userBySession(call.body().path("sessionId").asText(null));
        return user == null ? server.object().put("status", "FAILED") : authentication(user);
    }

    private ObjectNode authentication(ObjectNode user) {
        ObjectNode response = server.object()
                .put("status", "OK")
                .put("sessionId", user.path("sessionId").asText())
                .put("username", user.path("username").asText())
                .put("displayName", user.path("displayName").asText())
                .put("clubActivated", true)
                .put("userId", user.path("userId").asInt())
                .put("identityNumber", user.path("identityNumber").asText())
                .put("jwt", user.path("jwt").asText())
                .put("lcMemberId", user.path("lcMemberId").asLong())
                .put("omegaSessionKey", "")
                .put("dataComplete", true)
                .put("askForPoliticalDataAgain", false)
                .put("documentExpired", false)
                .put("email", user.path("email").asText())
                .put("playsCasino", true)
                .put("countryId", user.path("countryId").asInt())
                .put("userVerificationStatus", user.path("userVerificationStatus").asText("VERIFIED"))
                .put("bankAccount", user.path("bankAccount").asText())
                .put("bankAccountConfirmationStatus", "CONFIRMED")
                .put("riskyPlayerStatus", "");
        response.set("userRestrictions", server.object().put("warnOnLogin", false)
                .put("warnOnMoneyTransfer", false).put("restrictMoneyTransfers", false));
        long duration = user.path("sessionDuration").asLong(0);
        if (duration > 0) {
            response.set("userSessionConfiguration", server.object().put("sessionDuration", duration)
                    .put("pendingSessionDuration", 300_000L).put("pendingSessionActivationInterval", 60_000L));
        }
        response.set("targetGroups", server.array());
        return response;
    }

    private Object logout(StandInServer.Call call) throws IOException {
        state.closeSession(call.body().path("sessionId").asText(null));
        return server.object().put("status", "OK");
    }

    /** UserBalanceResponse of the session's player; 401 without a session. */
    private Object balance(StandInServer.Call call) throws IOException {
        ObjectNode user = state.user(call);
        if (user == null) return unauthorized();
        return server.object()
                .put("bettingBalance", user.path("bettingBalance").asDouble())
                .put("bettingReserved", user.path("bettingReserved").asDouble())
                .put("casinoTotal", user.path("casinoBalance").asDouble())
                .put("casinoWithdrawable", user.path("casinoBalance").asDouble())
                .put("casinoPlayableBonus", 0.0)
                .put("bonusValue", user.path("bonusValue").asDouble())
                .put("bonusCompletePercentage", 0.0)
                .put("bonusWageringValue", 0.0)
                .put("currentWageringValue", 0.0)
                .put("currencyCode", CURRENCY)
                .put("status", "OK");
    }

    /** WebUserInfoResponse. */
    private Object webUserInfo(StandInServer.Call call) throws IOException {
        ObjectNode user = state.user(call);
        if (user == null) return unauthorized();
        ObjectNode response = server.object()
                .put("username", user.path("username").asText())
                .put("firstName", user.path("firstName").asText())
                .put("lastName", user.path("lastName").asText())
                .put("email", user.path("email").asText())
                .put("activePromo", true)
                .put("lcMemberId", user.path("lcMemberId").asLong())
                .put("dateOfBirth", user.path("dateOfBirth").asText())
                .put("secretQuestion", user.path("secretQuestion").asText(null));
        response.set("loyaltyClub", server.object()
                .put("identityNumber", user.path("identityNumber").asText())
                .put("residenceState", user.path("residenceState").asText(null))
                .put("residenceCity", user.path("residenceCity").asText())
                .put("residenceAddress", user.path("residenceAddress").asText())
                .put("identityCardNumber", user.path("identityCardNumber").asText(null))
                .put("citizenship", user.path("citizenship").asText(null))
                .put("bankAccount", user.path("bankAccount").asText())
                .put("phoneNumber", user.path("phoneNumber").asText())
                .put("countryId", user.path("countryId").asInt())
                .put("webUserStatus", "ACTIVE"));
        return response;
    }

    /** LcMemberDataResponse. */
    private Object lcMemberData(StandInServer.Call call) throws IOException {
        ObjectNode user = state.user(call);
        if (user == null) return unauthorized();
        ObjectNode response = server.object()
                .put("firstName", user.path("firstName").asText())
                .put("lastName", user.path("lastName").asText())
                .put("sessionId", user.path("sessionId").asText())
                .put("userId", user.path("userId").asInt())
                .put("activePromo", true);
        response.set("loyaltyClub", server.object()
                .put("loyaltyCardId", user.path("loyaltyCardId").asText())
                .put("countryId", user.path("countryId").asInt())
                .put("residenceCity", user.path("residenceCity").asText())
                .put("residenceAddress", user.path("residenceAddress").asText())
                .put("identityNumber", user.path("identityNumber").asText())
                .put("bankAccount", user.path("bankAccount").asText())
                .put("phoneNumber", user.path("phoneNumber").asText())
                .put("lcMemberId", user.path("lcMemberId").asLong())
                .put("politicalInvolvment", false)
                .put("confirmedAccuracy", true));
        return response;
    }

    /** EditEmailResponse: OK and the address kept, or PASSWORD_WRONG. */
    private Object editEmail(StandInServer.Call call) throws IOException {
        ObjectNode user = state.user(call);
        if (user == null) return unauthorized();
        JsonNode body = call.body();
        if (!user.path("password").asText().equals(body.path("password").asText())) {
            return server.object().put("status", "PASSWORD_WRONG");
        }
        synchronized (state) {
            user.put("email", body.path("email").asText());
        }
        return server.object().put("status", "OK");
    }

    /** EditWebUserInfoResponse: the name and the club data the player changed (residence, identity card, citizenship) kept. */
    private Object editWebUserInfo(StandInServer.Call call) throws IOException {
        ObjectNode user = state.user(call);
        if (user == null) return unauthorized();
        JsonNode body = call.body();
        JsonNode club = body.path("loyaltyClub");
        synchronized (state) {
            for (String field : new String[] {"firstName", "lastName"}) {
                if (body.hasNonNull(field)) user.put(field, body.get(field).asText());
            }
            for (String field : new String[] {"residenceState", "residenceCity", "residenceAddress", "identityCardNumber", "citizenship"}) {
                if (club.hasNonNull(field)) user.put(field, club.get(field).asText());
            }
        }
        return server.object().put("status", true);
    }

    /** EditPasswordResponse: status true and the new password kept, false for a wrong old password. */
    private Object editPassword(StandInServer.Call call) throws IOException {
        ObjectNode user = state.user(call);
        if (user == null) return unauthorized();
        JsonNode body = call.body();
        String newPassword = body.path("newPassword").asText();
        if (!user.path("password").asText().equals(body.path("oldPassword").asText()) || newPassword.isEmpty()) {
            return server.object().put("status", false);
        }
        synchronized (state) {
            user.put("password", newPassword);
        }
        return server.object().put("status", true);
    }

    /**
     * ResetPasswordResponse: for a known username or e-mail address the reset link goes to the
     * player's e-mail (primaryContact EMAIL); status false for an unknown player.
     */
    private Object forgotPassword(StandInServer.Call call) throws IOException {
        ObjectNode user = state.findUser(call.body().path("webUserForgotPasswordDTO").path("credentials").asText(null));
        return server.object().put("status", user != null).put("reCaptchaValid", true)
                .put("primaryContact", user != null ? "EMAIL" : null);
    }

    /** SessionLimitResponse; the chosen duration (e.g. TWO_HOURS) is kept and sent with later logins. */
    private Object sessionLimit(StandInServer.Call call) throws IOException {
        ObjectNode user = state.user(call);
        if (user == null) return unauthorized();
        String duration = call.body().path("sessionDuration").asText(null);
        long millis = sessionMillis(duration);
        synchronized (state) {
            if (duration != null) user.put("sessionDuration", millis);
        }
        ObjectNode response = server.object()
                .put("userId", user.path("userId").asInt())
                .put("sessionId", user.path("sessionId").asText())
                .put("status", "OK")
                .put("languageId", call.body().path("languageId").asInt(7));
        response.set("userSessionConfiguration", server.object()
                .put("sessionDuration", user.path("sessionDuration").asLong(0))
                .put("pendingSessionDuration", 300_000L)
                .put("pendingSessionActivationInterval", 60_000L));
        return response;
    }

    private long sessionMillis(String duration) {
        if (duration == null) return 0;
        JsonNode names = server.data("session_durations").path("sessionDurations");
        for (int i = 0; i < names.size(); i++) {
            if (names.get(i).asText().equals(duration)) return (i + 1) * 3_600_000L;
        }
        return 0;
    }

    /** DepositLimitResponse; the limit is kept per player. */
    private Object setDepositLimit(StandInServer.Call call) throws IOException {
        ObjectNode user = state.user(call);
        if (user == null) return unauthorized();
        JsonNode body = call.body();
        ObjectNode limit = server.object()
                .put("depositLimitStatus", "ACTIVE")
                .put("status", "ACTIVE")
                .put("limitPeriod", body.path("limitPeriod").asText("MONTHLY"))
                .put("limitAmount", body.path("limitAmount").asDouble())
                .put("remainingAmount", body.path("limitAmount").asDouble())
                .put("validFrom", System.currentTimeMillis())
                .put("responseStatus", "OK");
        synchronized (state) {
            JsonNode previous = user.get("depositLimit");
            if (previous != null) {
                limit.put("previousAmount", previous.path("limitAmount").asDouble());
                limit.put("previousLimitPeriod", previous.path("limitPeriod").asText());
            }
            user.set("depositLimit", limit);
        }
        return depositLimitResponse(limit);
    }

    private Object depositLimit(StandInServer.Call call) throws IOException {
        ObjectNode user = state.user(call);
        if (user == null) return unauthorized();
        JsonNode limit = user.get("depositLimit");
        return depositLimitResponse(limit == null
                ? server.object().put("depositLimitStatus", "INACTIVE").put("status", "INACTIVE").put("limitAmount", 0.0)
                : limit.deepCopy());
    }

    private ObjectNode depositLimitResponse(JsonNode limit) {
        ObjectNode response = server.object().put("responseStatus", "OK").putNull("errorMessage");
        response.set("depositLimit", limit);
        return response;
    }

    /** SmsVoucherPaymentResponse: a code from vouchers.json adds its amount once; others are refused. */
    private Object voucherDeposit(StandInServer.Call call) throws IOException {
        ObjectNode user = state.user(call);
        if (user == null) return unauthorized();
        String code = call.body().path("code").asText().trim();
        JsonNode amount = server.data("vouchers").get(code);
        if (amount == null) {
            return server.object().put("code", code).put("status", "VOUCHER_NOT_FOUND");
        }
        if (!state.useVoucher(code)) {
            return server.object().put("code", code).put("status", "ALREADY_USED");
        }
        state.credit(user, amount.asDouble());
        state.addTransaction(user, true, "SMS_VOUCHER_PAY_IN", amount.asDouble(), null, null);
        ObjectNode response = server.object().put("code", code).put("amount", amount.asInt()).put("status", "OK");
        response.set("currency", server.object().put("number", 977).put("code", CURRENCY).put("description", "Konvertibilna marka"));
        return response;
    }

    /** CorvusRedirectionResponse: a card payment opened for the player of the jwt, with the card page to open. */
    private Object cardDeposit(StandInServer.Call call) throws IOException {
        JsonNode body = call.body();
        ObjectNode user = state.userByToken(body.path("jwt").asText(null));
        if (user == null) return unauthorized();
        if (body.path("amount").asDouble() <= 0) return server.object().put("status", "INVALID_AMOUNT");
        String paymentId = java.util.UUID.randomUUID().toString();
        return server.object().put("paymentId", paymentId).put("status", "OK")
                .put("browserRedirectionURL", server.url() + "/ipg/checkout/" + paymentId);
    }

    /**
     * MoneyReservationResponse: the amount is taken from the balance and reserved for payout at a
     * betting shop, or refused with SECRET_ANSWER_NOT_MATCH for a wrong answer to the player's
     * secret question, or with INSUFFICIENT_FUNDS when the balance holds less.
     */
    private Object payoutReservation(StandInServer.Call call) throws IOException {
        ObjectNode user = state.user(call);
        if (user == null) return unauthorized();
        double amount = call.body().path("amount").asDouble();
        String answer = user.path("secretAnswer").asText(null);
        if (answer != null && !answer.equalsIgnoreCase(call.body().path("secretAnswer").asText("").trim())) {
            return server.object().put("status", false).put("withdrawalStatus", "SECRET_ANSWER_NOT_MATCH");
        }
        if (!state.debit(user, amount)) {
            return server.object().put("status", false).put("withdrawalStatus", "INSUFFICIENT_FUNDS")
                    .put("balance", user.path("bettingBalance").asDouble())
                    .put("message", "Nemate dovoljno sredstava na računu.");
        }
        long code = state.reserve(user, amount);
        state.addTransaction(user, false, "ADVANCE_RESERVATION", amount, null, Long.toString(code));
        return server.object().put("status", true).put("withdrawalStatus", "SUCCESS")
                .put("balance", user.path("bettingBalance").asDouble())
                .put("reserved", amount)
                .put("securityNumber", Long.toString(code))
                .put("securityCode", String.format("%04d", code % 10_000))
                .put("expiryDate", System.currentTimeMillis() + 3 * 24 * 3_600_000L);
    }

    /** GetTransactionsResponse: the player's money movements on the asked day (or month, for day 0), a page at a time. */
    private Object transactions(StandInServer.Call call) throws IOException {
        JsonNode body = call.body();
        ObjectNode user = state.userBySession(body.path("sessionID").asText(null));
        if (user == null) user = state.user(call);
        if (user == null) return unauthorized();
        JsonNode date = body.path("transactionDate");
        int day = date.path("date").asInt(0);
        int month = date.path("month").asInt(0);
        int year = date.path("year").asInt(0);
        ArrayNode matching = server.array();
        java.util.TreeSet<Integer> days = new java.util.TreeSet<>();
        for (ObjectNode transaction : state.transactions(user)) {
            java.time.LocalDate on = java.time.Instant.ofEpochMilli(transaction.path("time").asLong())
                    .atZone(java.time.ZoneId.systemDefault()).toLocalDate();
            // The app sends the month as Calendar.MONTH does, counted from 0 (January).
            if (year > 0 && (on.getYear() != year || on.getMonthValue() - 1 != month)) continue;
            days.add(on.getDayOfMonth());
            if (day > 0 && on.getDayOfMonth() != day) continue;
            transaction.remove("userId");
            matching.add(transaction);
        }
        int perPage = Math.max(1, body.path("transactionsPerPage").asInt(20));
        int page = Math.max(1, body.path("currentPage").asInt(1));
        ArrayNode shown = server.array();
        for (int i = (page - 1) * perPage; i < Math.min(matching.size(), page * perPage); i++) shown.add(matching.get(i));
        ObjectNode response = server.object();
        response.set("transactions", shown);
        ArrayNode dayList = server.array();
        days.forEach(dayList::add);
        response.set("daysInMonthWithTransactions", dayList);
        response.set("pagination", server.object().put("currentPage", page).put("transactionsPerPage", perPage)
                .put("numberOfPages", (matching.size() + perPage - 1) / perPage).put("numberOfTransactions", matching.size()));
        return response;
    }

    // ---- tickets

    /**
     * TicketPayInResponse for the ticket built from the bet slip (TicketPayInRequest): PAID with the
     * ticket's id, NO_MONEY when the balance is short, ODDS_CHANGED when an odd is no longer offered.
     */
    private Object payTicket(StandInServer.Call call, StandInOffer offer) throws IOException {
        ObjectNode user = state.user(call);
        if (user == null) return unauthorized();
        JsonNode body = call.body();
        ObjectNode ticket = ((ObjectNode) body.path("ticket")).deepCopy();
        double amount = ticket.path("amount").asDouble();
        ArrayNode rows = server.array();
        for (JsonNode row : ticket.path("betSlipRows")) {
            ObjectNode detail = offer.betRow(row.path("odd").path("id").asLong(), rows.size() + 1);
            if (detail == null) {
                return server.object().put("status", "ODDS_CHANGED").put("uuid", body.path("uuid").asText())
                        .put("message", "Ponuda se promijenila, provjerite tiket.");
            }
            rows.add(detail);
        }
        if (rows.isEmpty()) {
            return server.object().put("status", "ERROR_RULE_VIOLATION").put("uuid", body.path("uuid").asText())
                    .put("message", "Tiket nema nijedan par.");
        }
        if (!state.debit(user, amount)) {
            return server.object().put("status", "NO_MONEY").put("uuid", body.path("uuid").asText())
                    .put("message", "Nemate dovoljno sredstava na računu.");
        }
        ObjectNode stored = storeTicket(user, amount, rows);
        server.sockets().ticketPaid(user, stored, body.path("uuid").asText());
        ticket.put("id", stored.path("tid").asLong());
        ticket.put("status", "PAID");
        ticket.put("time", stored.path("payInTime").asLong());
        ticket.put("potentialPayout", stored.path("potentialPayment").asDouble());
        ticket.put("payout", 0.0);
        ObjectNode response = server.object().put("status", "PAID").put("uuid", body.path("uuid").asText());
        response.set("ticket", ticket);
        return response;
    }

    /** SportTicketPayInResponse for the older pay-in (SportTicketPayInRequest with an ExternalWebTicket). */
    private Object payWebTicket(StandInServer.Call call, StandInOffer offer) throws IOException {
        ObjectNode user = state.user(call);
        if (user == null) return unauthorized();
        JsonNode webTicket = call.body().path("externalWebTicket");
        double amount = webTicket.path("amount").asDouble();
        ArrayNode rows = server.array();
        for (JsonNode row : webTicket.path("rows")) {
            ObjectNode detail = offer.betRow(offer.oddId(row), rows.size() + 1);
            if (detail == null) {
                return server.object().put("status", "ODDS_CHANGED").put("statusMessage", "Ponuda se promijenila, provjerite tiket.");
            }
            rows.add(detail);
        }
        if (rows.isEmpty()) {
            return server.object().put("status", "ERROR").put("statusMessage", "Tiket nema nijedan par.");
        }
        if (!state.debit(user, amount)) {
            return server.object().put("status", "NOT_ENOUGH_MONEY").put("statusMessage", "Nemate dovoljno sredstava na računu.");
        }
        ObjectNode stored = storeTicket(user, amount, rows);
        server.sockets().ticketPaid(user, stored, null);
        ObjectNode paid = server.object().put("status", "PAID").put("ticketId", stored.path("ticketId").asText());
        // the paid ticket (Ticket): its printed id is the tid's digits, what sharing it names it by
        paid.putObject("ticket").put("id", stored.path("tid").asText()).put("printId", stored.path("tid").asText())
                .put("time", stored.path("payInTime").asLong()).put("status", "ACTIVE").put("totalOdd", stored.path("totalOdd").asDouble());
        return paid;
    }

    /** Keeps the paid ticket as my bets shows it (TicketStatusResponse). */
    private ObjectNode storeTicket(ObjectNode user, double amount, ArrayNode rows) {
        double totalOdd = 1.0;
        for (JsonNode row : rows) totalOdd *= row.path("odd").asDouble();
        // as the app computes a ticket's win: the stake times the odds, rounded only where shown
        double potential = amount * totalOdd;
        long tid = state.nextTicketId();
        ObjectNode ticket = server.object()
                .put("ticketType", "SPORT_BETTING")
                .put("tid", tid)
                .put("ticketId", "BA-" + tid)
                .put("uberTicketId", tid)
                .put("ticketStatus", "ACTIVE")
                .put("lcMemberId", user.path("lcMemberId").asLong())
                .put("payInTime", System.currentTimeMillis())
                .put("numberOfRows", rows.size())
                .put("totalOdd", totalOdd)
                .put("combinationNumber", 1)
                .put("systemDescription", "")
                .put("currencyId", 977)
                .put("amount", amount)
                .put("amountPerCombination", amount)
                .put("minPotentialPayment", potential)
                .put("potentialPayment", potential)
                .put("potentialNetoPayment", potential)
                .put("maxPotentialPayment", potential)
                .put("potentialPaymentWithoutBonus", potential)
                .put("realPayment", 0.0)
                .put("payoutType", "ONLINE");
        ticket.set("betRowDetails", rows);
        state.addTicket(ticket);
        state.addTransaction(user, false, "TICKET_OUTCOME", amount, ticket.path("ticketId").asText(), null);
        return ticket;
    }

    /** List of TicketStatusResponse: the player's tickets in the asked time span and status. */
    private Object myBets(StandInServer.Call call) throws IOException {
        JsonNode body = call.body();
        ObjectNode user = state.user(call);
        long lcMemberId = user != null ? user.path("lcMemberId").asLong() : body.path("lcMemberId").asLong();
        if (user == null && state.userByLcMemberId(lcMemberId) == null) return unauthorized();
        long from = body.path("dateFrom").asLong(0);
        long to = body.path("dateTo").asLong(Long.MAX_VALUE);
        long tid = body.path("tid").asLong(0);
        String status = body.path("ticketStatus").asText(null);
        ArrayNode list = server.array();
        List<ObjectNode> tickets = state.tickets(lcMemberId);
        for (ObjectNode ticket : tickets) {
            long time = ticket.path("payInTime").asLong();
            if (tid != 0 && ticket.path("tid").asLong() != tid) continue;
            if (tid == 0 && (time < from || (to > 0 && time > to))) continue;
            if (status != null && !status.isEmpty() && !"ALL".equalsIgnoreCase(status)
                    && !status.equalsIgnoreCase(ticket.path("ticketStatus").asText())) continue;
            list.add(ticket);
        }
        int first = Math.max(0, body.path("fromResulsSetNumber").asInt(0));
        int last = Math.min(list.size(), body.path("toResulsSetNumber").asInt(list.size()));
        ArrayNode page = server.array();
        for (int i = first; i < last; i++) page.add(list.get(i));
        return page;
    }

    /** TicketStatusResponse of a paid ticket, by its tid or its printed id (e.g. BA-100000001). */
    private Object ticketStatus(StandInServer.Call call) throws IOException {
        JsonNode body = call.body();
        String ticketId = body.path("ticketId").asText("");
        long tid = body.path("tid").asLong(0);
        if (tid == 0 && ticketId.startsWith("BA-")) tid = Long.parseLong(ticketId.substring(3));
        ObjectNode ticket = state.ticket(tid);
        return ticket != null ? ticket : StandInServer.Reply.json(404, server.object().put("status", "TICKET_NOT_FOUND"));
    }

    /** MyBetsHighlightsResponse: the days on which the player paid tickets. */
    private Object myBetsDays(StandInServer.Call call) throws IOException {
        JsonNode body = call.body();
        ObjectNode user = state.user(call);
        long lcMemberId = user != null ? user.path("lcMemberId").asLong() : body.path("lcMemberId").asLong();
        ArrayNode days = server.array();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (ObjectNode ticket : state.tickets(lcMemberId)) {
            java.time.LocalDate date = java.time.Instant.ofEpochMilli(ticket.path("payInTime").asLong())
                    .atZone(java.time.ZoneId.systemDefault()).toLocalDate();
            if (seen.add(date.toString())) {
                days.add(server.object().put("year", date.getYear()).put("month", date.getMonthValue()).put("day", date.getDayOfMonth()));
            }
        }
        ObjectNode response = server.object().put("lcMemberId", lcMemberId);
        response.set("daysInfoList", days);
        return response;
    }

    // ---- casino

    /** The player's favourite games (List of CasinoGameResponse), by the casino session key header. */
    private Object favoriteGames(StandInServer.Call call, StandInCasino casino) {
        ObjectNode user = state.userByCasinoKey(call.header("omegaSessionKey"));
        if (user == null) return unauthorized();
        ArrayNode games = server.array();
        for (long id : state.favorites(user)) {
            Object game = casino.game((int) id);
            if (game instanceof ObjectNode node) games.add(node.deepCopy().put("isFavorite", true));
        }
        return games;
    }

    /** PUT adds the game in the body (a JSON string such as "3101"), DELETE removes the one in the path. */
    private Object favoriteGame(StandInServer.Call call, boolean add) throws IOException {
        ObjectNode user = state.userByCasinoKey(call.header("omegaSessionKey"));
        if (user == null) return unauthorized();
        long gameId = add ? Long.parseLong(call.body().asText().trim()) : Long.parseLong(call.group(1));
        state.favorite(user, gameId, add);
        return null;
    }

    /** LoginOmegaResponse: the casino session key and the casino wallet. */
    private Object startCasino(StandInServer.Call call) throws IOException {
        ObjectNode user = state.user(call);
        if (user == null) return unauthorized();
        ObjectNode response = server.object().put("omegaSessionKey", "omega-" + user.path("sessionId").asText());
        response.set("casinoBalance", server.object()
                .put("casinoTotal", user.path("casinoBalance").asDouble())
                .put("currencyCode", CURRENCY)
                .put("casinoWithdrawable", user.path("casinoBalance").asDouble())
                .put("casinoPlayableBonus", 0.0));
        return response;
    }

    private StandInServer.Reply unauthorized() {
        return StandInServer.Reply.json(UNAUTHORIZED, server.object().put("status", "INVALID_SESSION")
                .put("message", "session expired"));
    }
}
