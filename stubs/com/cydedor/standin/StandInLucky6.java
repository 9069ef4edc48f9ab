// Part of the backend stand-in (see StandInServer): the Lucky 6 offer of data/lucky6.json
// (Lucky6ExternalApiService.getLucky6Offer, Lucky6OfferResponse). Each draw type is drawn every
// "intervalSec" seconds from midnight on; the offer holds the draws ahead, each with its round of the
// day, the odds by the position of the ball that completes a six (ordinal "firstOrdinal" on) and the
// additional games: pairs (subgame ids game*100+1 and +2), one subgame a color (game*100+ the color
// id, "colors" in id order) or a number (game*100+ the number; a number takes the colors in turn).
// Game 1 is the six-number game itself, one subgame a number (its odds are the position odds above).
// Each subgame is offered ACTIVE (EventOfferOddWinStatus): the pay-in's slip rows carry that on.
package com.cydedor.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.Map;

final class StandInLucky6 {

    private static final int DRAWS_AHEAD = 5;

    private final StandInServer server;
    /** The paid tickets by the uuid the app gave each pay-in (LuckyTicketPayInResponse). */
    private final Map<String, ObjectNode> paid = new HashMap<>();

    StandInLucky6(StandInServer server) {
        this.server = server;
    }

    /** Lucky6OfferResponse: the next draws of the draw type (LUCKY_SIX unless named otherwise). */
    ObjectNode offer(String drawType) {
        JsonNode lucky = server.data("lucky6");
        JsonNode type = lucky.path("types").get(0);
        for (JsonNode t : lucky.path("types")) {
            if (t.path("drawType").asText().equals(drawType)) type = t;
        }
        long every = type.path("intervalSec").asLong() * 1000L;
        long now = System.currentTimeMillis();
        long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        ArrayNode draws = server.array();
        long time = midnight + ((now - midnight) / every + 1) * every;
        for (int i = 0; i < DRAWS_AHEAD; i++, time += every) {
            ObjectNode kind = server.object()
                    .put("id", type.path("id").asLong())
                    .put("enable", true)
                    .put("code", type.path("drawType").asText())
                    .put("intervalSec", type.path("intervalSec").asInt())
                    .put("payBeforeSec", type.path("payBeforeSec").asInt())
                    .put("active", true);
            ArrayNode odds = server.array();
            int ordinal = lucky.path("firstOrdinal").asInt();
            for (JsonNode value : lucky.path("odds")) {
                odds.add(server.object().put("id", ordinal).put("value", value.asInt()).put("ordinal", ordinal++));
            }
            ObjectNode draw = server.object()
                    .put("id", time / 1000)
                    .put("round", (time - midnight) / every)
                    .put("time", time)
                    .put("status", "ACTIVE");
            draw.set("type", kind);
            draw.set("odds", odds);
            draw.set("games", games(lucky, draw.path("id").asLong()));
            draws.add(draw);
        }
        ObjectNode offer = server.object();
        offer.set("draws", draws);
        return offer;
    }

    /** Lucky6GameResponse of each additional game of the draw, with its subgames. */
    private ArrayNode games(JsonNode lucky, long drawId) {
        ArrayNode games = server.array();
        JsonNode colors = lucky.path("colors");
        for (JsonNode game : lucky.path("games")) {
            long id = game.path("id").asLong();
            ArrayNode subgames = server.array();
            int i = 1;
            for (JsonNode pair : game.path("subgames")) {
                subgames.add(subgame(id * 100 + i++, pair.get(0).asText(), "", 0, pair.get(1).asDouble()));
            }
            for (int c = 1; game.has("eachColor") && c <= colors.size(); c++) {
                subgames.add(subgame(id * 100 + c, colors.get(c - 1).asText(), colors.get(c - 1).asText(), 0, game.path("eachColor").asDouble()));
            }
            for (int n = 1; game.has("eachNumber") && n <= lucky.path("numbers").asInt(); n++) {
                String color = colors.get((n - 1) % colors.size()).asText();
                subgames.add(subgame(id * 100 + n, Integer.toString(n), color, n, game.path("eachNumber").asDouble()));
            }
            ObjectNode entry = server.object()
                    .put("id", id)
                    .put("name", game.path("name").asText())
                    .put("description", game.path("name").asText())
                    .put("drawId", drawId)
                    .put("specialOddValue", game.path("specialOddValue").asDouble());
            entry.set("subgames", subgames);
            games.add(entry);
        }
        return games;
    }

    private ObjectNode subgame(long id, String name, String color, int number, double odd) {
        ObjectNode subgame = server.object().put("id", id).put("name", name).put("description", name).put("oddValue", odd)
                .put("winstatusId", 1).put("winstatus", "ACTIVE");
        subgame.set("number", server.object().put("color", color).put("value", number));
        return subgame;
    }

    /**
     * ExternalApiService.payInLucky6Ticket (LuckyPayinTicketRequest -> TicketPayInResponse): the stake
     * ("ticket.amount") leaves the betting balance of the session's player; a stake above it is
     * refused with an error body naming INSUFFICIENT_FUNDS, as the app's pay-in error branch reads it.
     */
    synchronized Object pay(StandInServer.Call call, StandInState state) throws IOException {
        ObjectNode user = state.user(call);
        if (user == null) {
            return StandInServer.Reply.json(401, server.object().put("status", "INVALID_SESSION").put("message", "session expired"));
        }
        JsonNode request = call.body();
        String uuid = request.path("uuid").asText();
        double amount = request.path("ticket").path("amount").asDouble();
        if (request.path("ticket").path("slipRows").isEmpty()) {
            return StandInServer.Reply.json(400, server.object().put("uuid", uuid).put("status", "ERROR_RULE_VIOLATION").put("errorMessage", "EMPTY_TICKET"));
        }
        if (!state.debit(user, amount)) {
            return StandInServer.Reply.json(400, server.object().put("uuid", uuid).put("status", "NO_MONEY").put("errorMessage", "INSUFFICIENT_FUNDS"));
        }
        ObjectNode ticket = server.object().put("uuid", uuid).put("status", "PAID").put("message", "LUCKY-" + state.nextTicketId());
        ticket.set("ticket", server.object().put("amount", amount));
        paid.put(uuid, ticket);
        return server.object().put("uuid", uuid).put("status", "PENDING");
    }

    /** ExternalApiService.getLucky6TicketStatus: the paid ticket of the uuid, FAILED for one never paid. */
    synchronized Object status(String uuid) {
        ObjectNode ticket = paid.get(uuid);
        return ticket != null ? ticket : server.object().put("uuid", uuid).put("status", "FAILED").put("message", "Unknown ticket");
    }
}
