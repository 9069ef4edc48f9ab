// Part of the backend stand-in (see StandInServer): the web promotions service of the casino's daily
// promotions (CasinoApiService: find-casino-promotion, save-casino-promotion -> CasinoPromotionHolderResponse,
// find-casino-promotion-history -> CasinoPromotionHistoryResponse). The logged-in player of the body's
// session saves a choice for a promotion type; it is kept here with the time it was made.
package com.cydedor.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class StandInCasinoPromotions {

    private final StandInServer server;
    private final StandInState state;
    /** The choices made, by player id and promotion type, oldest first. */
    private final Map<String, List<ObjectNode>> choices = new HashMap<>();

    private StandInCasinoPromotions(StandInServer server, StandInState state) {
        this.server = server;
        this.state = state;
    }

    static void register(StandInServer server, StandInState state) {
        StandInCasinoPromotions promotions = new StandInCasinoPromotions(server, state);
        server.route("POST", "/users/find-casino-promotion$", promotions::find);
        server.route("POST", "/users/save-casino-promotion$", promotions::save);
        server.route("POST", "/users/find-casino-promotion-history$", promotions::history);
    }

    private synchronized List<ObjectNode> choicesOf(ObjectNode user, JsonNode body) {
        return choices.computeIfAbsent(user.path("userId").asInt() + "/" + body.path("promotionType").asInt(), k -> new ArrayList<>());
    }

    private ObjectNode member(ObjectNode user) {
        return server.object().put("lcMemberId", user.path("lcMemberId").asLong())
                .put("firstName", user.path("firstName").asText()).put("lastName", user.path("lastName").asText())
                .put("email", user.path("email").asText());
    }

    private StandInServer.Reply unauthorized() {
        return StandInServer.Reply.json(401, server.object().put("status", "INVALID_SESSION"));
    }

    /** The player's latest choice of the promotion type; no promotion when none was made. */
    private Object find(StandInServer.Call call) throws IOException {
        ObjectNode user = state.user(call);
        if (user == null) return unauthorized();
        List<ObjectNode> made = choicesOf(user, call.body());
        ObjectNode holder = server.object().put("status", made.isEmpty() ? "NOT_FOUND" : "OK");
        if (!made.isEmpty()) holder.set("promotion", member(user).setAll(made.get(made.size() - 1)));
        return holder;
    }

    private Object save(StandInServer.Call call) throws IOException {
        ObjectNode user = state.user(call);
        if (user == null) return unauthorized();
        JsonNode body = call.body();
        ObjectNode choice = server.object().put("choice", body.path("choice").asInt()).put("createdTime", System.currentTimeMillis());
        choicesOf(user, body).add(choice);
        ObjectNode holder = server.object().put("status", "OK");
        holder.set("promotion", member(user).setAll(choice));
        return holder;
    }

    private Object history(StandInServer.Call call) throws IOException {
        ObjectNode user = state.user(call);
        if (user == null) return unauthorized();
        ArrayNode list = server.array();
        for (ObjectNode choice : choicesOf(user, call.body())) list.add(choice);
        ObjectNode member = member(user);
        member.set("choices", list);
        return member;
    }
}
