// Part of the backend stand-in (see StandInServer): the bonus codes a logged-in player activates
// (BonusRepository.triggerBonusCode, TriggerBonusCodeRequest -> TriggerBonusCodeResponse), from
// data/bonus_codes.json. A code counts once per player; what was activated is kept here.
package com.cydedor.standin;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

final class StandInBonusCodes {

    private final StandInServer server;
    private final StandInState state;
    /** "lcMemberId/CODE" of every code a player has activated. */
    private final Set<String> used = new HashSet<>();

    private StandInBonusCodes(StandInServer server, StandInState state) {
        this.server = server;
        this.state = state;
    }

    static void register(StandInServer server, StandInState state) {
        StandInBonusCodes codes = new StandInBonusCodes(server, state);
        server.route("POST", "/bonusing-service/public/bonus/trigger-bonus-code$", codes::trigger);
    }

    private synchronized Object trigger(StandInServer.Call call) throws IOException {
        JsonNode body = call.body();
        long lcMemberId = body.path("lcMemberId").asLong();
        String code = body.path("bonusCode").asText("").trim();
        JsonNode bonus = server.data("bonus_codes").get(code);
        String status;
        if (state.userByLcMemberId(lcMemberId) == null) status = "NON_EXISTING_PLAYER";
        else if (bonus == null) status = "NON_EXISTING_BONUS_CODE";
        else if (!used.add(lcMemberId + "/" + code)) status = "ALREADY_USED_BONUS_CODE";
        else status = "SUCCESS";
        boolean granted = "SUCCESS".equals(status);
        return server.object()
                .put("bonusValue", granted ? bonus.path("bonusValue").asDouble() : 0.0)
                .put("daysValid", granted ? bonus.path("daysValid").asInt() : 0)
                .put("bonusCampaignCodeTriggerResponseStatus", status);
    }
}
