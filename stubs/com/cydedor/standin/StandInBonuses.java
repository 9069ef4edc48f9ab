// Part of the backend stand-in (see StandInServer): a logged-in player's running bonuses, from
// data/active_bonuses.json (by username). BonusRepository.getActiveBonuses (ActiveBonusRequest ->
// ActiveBonusResponse: bonusTypeId 1 the deposit bonuses, 2 the Happy Monday bonus) and
// CasinoRepository.getCasinoOmegaBonus (OmegaBonusRequest -> OmegaBonusResponse, of the statuses asked)
// and cancelCasinoOmegaBonus (CancelOmegaBonusRequest -> CancelOmegaBonusResponse); canceled ones are kept here.
// The Happy Monday bonus is collected with BonusApiService.collectHMBonus (CollectHMBRequest -> CollectHMBResponse),
// a wheel (welcome) bonus with CollectWOFBonusRepository (CollectWOFBonusRequest -> CollectWOFBonusResponse);
// a collected one is no longer active.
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
    /** "userId/bonusId" of every Happy Monday or wheel bonus a player has collected. */
    private final Set<String> collected = new HashSet<>();

    private StandInBonuses(StandInServer server, StandInState state) {
        this.server = server;
        this.state = state;
    }

    static void register(StandInServer server, StandInState state) {
        StandInBonuses bonuses = new StandInBonuses(server, state);
        server.route("POST", "/bonusing-service/public/bonus/active$", bonuses::active);
        server.route("POST", "external\\.json/omega-bonuses$", bonuses::omega);
        server.route("POST", "external\\.json/cancel-omega-bonus$", bonuses::cancelOmega);
        server.route("POST", "external\\.json/v1/accept-bonus$", bonuses::collectHmb);
        server.route("POST", "/bonusing-service/public/bonus/wheel$", bonuses::collectWheel);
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
            if (!hmb.isMissingNode() && !collected.contains(user.path("userId").asInt() + "/" + hmb.path("bonusId").asLong())) {
                response.put("bonusId", hmb.path("bonusId").asLong()).put("bonusValue", hmb.path("bonusValue").asDouble())
                        .put("expireDate", hmb.path("expireDate").asLong());
                response.putObject("playerPlayableBonusDTO").put("lcMemberId", lcMemberId)
                        .put("bonusValue", hmb.path("bonusValue").asDouble())
                        .put("playableBonusType", hmb.path("playableBonusType").asText());
            }
        } else {
            ArrayNode items = response.putArray("bonusItems");
            for (JsonNode bonus : bonuses.path("deposit")) items.add(((ObjectNode) bonus.deepCopy()).put("lcMemberId", lcMemberId));
            ArrayNode wheel = response.putArray("wheelBonusItems");
            for (JsonNode bonus : bonuses.path("wheel")) {
                if (!collected.contains(user.path("userId").asInt() + "/" + bonus.path("bonusId").asLong())) {
                    wheel.add(((ObjectNode) bonus.deepCopy()).put("lcMemberId", lcMemberId));
                }
            }
        }
        return response;
    }

    /** CollectHMBResponse: the player's Happy Monday bonus, its betting part credited; an empty answer (no bonusId) for another bonus. */
    private synchronized Object collectHmb(StandInServer.Call call) throws IOException {
        JsonNode body = call.body();
        ObjectNode user = state.user(call);
        JsonNode hmb = bonusesOf(user).path("hmb");
        long bonusId = body.path("bonusId").asLong();
        if (user == null || hmb.path("bonusId").asLong() != bonusId || !collected.add(user.path("userId").asInt() + "/" + bonusId)) {
            return server.object();
        }
        state.credit(user, body.path("bettingAmount").asDouble());
        return server.object().put("lcMemberId", user.path("lcMemberId").asLong()).put("bonusId", bonusId)
                .put("bonusValue", hmb.path("bonusValue").asDouble()).put("sumValue", body.path("bettingAmount").asDouble() + body.path("casinoAmount").asDouble());
    }

    /** CollectWOFBonusResponse: the wheel bonus activated for what the player chose; 400 for a bonus the player has not. */
    private synchronized Object collectWheel(StandInServer.Call call) throws IOException {
        JsonNode body = call.body();
        ObjectNode user = state.user(call);
        long bonusId = body.path("bonusId").asLong();
        for (JsonNode bonus : bonusesOf(user).path("wheel")) {
            if (bonus.path("bonusId").asLong() != bonusId || !collected.add(user.path("userId").asInt() + "/" + bonusId)) continue;
            return server.object().put("bonusId", bonusId).put("lcMemberId", user.path("lcMemberId").asLong())
                    .put("percent", bonus.path("bonusPercentage").asDouble())
                    .put("casinoActivated", body.path("casinoActivation").asBoolean())
                    .put("bettingActivated", body.path("bettingActivation").asBoolean())
                    .put("bonusValue", bonus.path("bonusValue").asDouble());
        }
        return StandInServer.Reply.json(400, server.object().put("message", "No such bonus"));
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
