// Part of the backend stand-in (see StandInServer): the lotto games of data/lotto.json. Each game is
// drawn every N minutes; the draws ahead make the complete offer (LottoCompleteOfferResponse), one
// draw its odds (LottoEventOfferResponse), and the draws behind carry the file's results
// (LottoResultsByGameResponse). A draw's event id is its time in epoch minutes times 100 plus the
// game id.
package com.cydedor.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class StandInLotto {

    private static final int DRAWS_AHEAD = 6;
    private static final long MINUTE = 60_000L;

    private final StandInServer server;
    /** The paid tickets by their ticket id (ExternalLottoTicketDTO). */
    private final Map<String, ObjectNode> paid = new HashMap<>();

    /** The numbers players saved (NumbersCombinationResponse), by player and game type, in the order saved. */
    private final Map<String, List<ObjectNode>> saved = new HashMap<>();
    private long lastCombinationId;

    StandInLotto(StandInServer server) {
        this.server = server;
    }

    /**
     * The player's saved numbers of the request's game type (NumbersCombinationsInfoResponse), after
     * the request's change: "save" adds combinationToSave (numbers already saved are kept once),
     * "delete" drops combinationToDeleteID, "favorite" makes the request's combination the favourite
     * (or none when isFavoriteCombination is false); "list" changes nothing.
     */
    synchronized Object combinations(StandInServer.Call call, StandInState state, String change) throws IOException {
        ObjectNode user = state.user(call);
        if (user == null) {
            return StandInServer.Reply.json(401, server.object().put("status", "INVALID_SESSION").put("message", "session expired"));
        }
        JsonNode body = call.body();
        String gameType = body.path("gameType").asText();
        List<ObjectNode> list = saved.computeIfAbsent(user.path("userId").asInt() + "/" + gameType, k -> new ArrayList<>());
        if (change.equals("save")) {
            ArrayNode numbers = (ArrayNode) body.path("combinationToSave").deepCopy();
            if (list.stream().noneMatch(c -> c.path("combination").equals(numbers))) {
                ObjectNode combination = server.object().put("gameType", gameType).put("id", ++lastCombinationId)
                        .put("userId", user.path("userId").asLong()).put("favoriteCombination", false).put("favoriteCombinationID", 0);
                combination.set("combination", numbers);
                list.add(combination);
            }
        } else if (change.equals("delete")) {
            list.removeIf(c -> c.path("id").asLong() == body.path("combinationToDeleteID").asLong());
        } else if (change.equals("favorite")) {
            boolean favorite = body.path("isFavoriteCombination").asBoolean();
            for (ObjectNode c : list) {
                boolean chosen = favorite && c.path("id").asLong() == body.path("id").asLong();
                c.put("favoriteCombination", chosen).put("favoriteCombinationID", chosen ? c.path("id").asLong() : 0);
            }
        }
        ObjectNode info = server.object().put("status", "OK");
        ArrayNode combinations = info.putArray("combinations");
        for (ObjectNode c : list) {
            combinations.add(c.deepCopy());
            if (c.path("favoriteCombination").asBoolean()) info.set("favoriteCombination", c.deepCopy());
        }
        return info;
    }

    ObjectNode completeOffer() {
        JsonNode lotto = server.data("lotto");
        ArrayNode priority = server.array();
        ArrayNode nextHours = server.array();
        ArrayNode complete = server.array();
        long now = System.currentTimeMillis();
        for (JsonNode game : lotto.path("games")) {
            ObjectNode event = event(game, now, Long.MAX_VALUE);
            complete.add(event);
            nextHours.add(event(game, now, now + 3 * 60 * MINUTE));
            if (game.path("priority").asBoolean()) priority.add(event.deepCopy());
        }
        ObjectNode offer = server.object();
        offer.set("priorityLottoOffer", priority);
        offer.set("offerNextNHours", nextHours);
        offer.set("completeOffer", complete);
        return offer;
    }

    /** LottoEventResponse: the game's next draws up to the given time. */
    private ObjectNode event(JsonNode game, long now, long until) {
        int gameId = game.path("gameId").asInt();
        long every = game.path("everyMinutes").asLong() * MINUTE;
        ArrayNode draws = server.array();
        long time = (now / every + 1) * every;
        for (int i = 0; i < DRAWS_AHEAD && time <= until; i++, time += every) {
            draws.add(server.object()
                    .put("eventId", eventId(time, gameId))
                    .put("gameId", gameId)
                    .put("name", drawName(game, time))
                    .put("time", time)
                    .put("allowBetTimeBefore", game.path("allowBetTimeBefore").asInt()));
        }
        ObjectNode event = server.object().put("gameId", gameId).put("gameName", game.path("gameName").asText());
        event.set("lottoOffer", draws);
        return event;
    }

    /** LottoEventOfferResponse for one draw, with the odds for each number of balls hit. */
    Object event(long eventId) {
        int gameId = (int) (eventId % 100);
        long time = eventId / 100 * MINUTE;
        for (JsonNode game : server.data("lotto").path("games")) {
            if (game.path("gameId").asInt() != gameId) continue;
            ArrayNode odds = server.array();
            for (Map.Entry<String, JsonNode> odd : game.path("odds").properties()) {
                odds.add(server.object().put("ballNumber", Long.parseLong(odd.getKey())).put("value", odd.getValue().asDouble()));
            }
            ObjectNode offer = server.object()
                    .put("eventId", eventId)
                    .put("gameId", gameId)
                    .put("name", drawName(game, time))
                    .put("time", time)
                    .put("ballsTotalNumber", game.path("ballsTotalNumber").asLong())
                    .put("ballsToDraw", game.path("ballsToDraw").asLong())
                    .put("ballsToBet", game.path("ballsToPick").asLong())
                    .put("ballsToPick", game.path("ballsToPick").asLong())
                    .put("allowBetTimeBefore", game.path("allowBetTimeBefore").asLong());
            offer.set("oddValues", odds);
            offer.set("winerNumbers", server.array());
            return offer;
        }
        return StandInServer.Reply.json(404, server.object().put("status", "NOT_FOUND"));
    }

    /** The game's next draws, as many as asked for, each with its odds (GreekTomboOfferResponse). */
    ArrayNode offerByGame(int gameId, int count) {
        ArrayNode draws = server.array();
        for (JsonNode game : server.data("lotto").path("games")) {
            if (game.path("gameId").asInt() != gameId) continue;
            long every = game.path("everyMinutes").asLong() * MINUTE;
            long time = (System.currentTimeMillis() / every + 1) * every;
            for (int i = 0; i < count; i++, time += every) draws.add((JsonNode) event(eventId(time, gameId)));
        }
        return draws;
    }

    /** The game's last draws, newest first, each with the balls of one of the file's results. */
    ArrayNode results(int gameId) {
        JsonNode lotto = server.data("lotto");
        ArrayNode results = server.array();
        for (JsonNode game : lotto.path("games")) {
            if (game.path("gameId").asInt() != gameId) continue;
            long every = game.path("everyMinutes").asLong() * MINUTE;
            long time = System.currentTimeMillis() / every * every;
            for (JsonNode balls : game.path("results")) {
                results.add(server.object()
                        .put("id", (int) (eventId(time, gameId) % 1_000_000_000L))
                        .put("gameId", gameId)
                        .put("name", drawName(game, time))
                        .put("time", time)
                        .put("drawnBalls", balls.asText())
                        .put("simulate", false)
                        .set("messages", server.array()));
                time -= every;
            }
        }
        return results;
    }

    /**
     * ExternalApiService.payInLottoTicket (LottoPayInRequest -> LottoPayInResponse): the stake
     * ("ticket.amount") leaves the betting balance of the session's player and the ticket is kept
     * PAID; a stake above the balance is answered WARNING with its message, which the app shows.
     * The stake is split evenly over the combinations of the ticket's systems (k of the numbers for
     * each system k); the potential payment is each combination's stake times the draw's odd for k.
     */
    synchronized Object pay(StandInServer.Call call, StandInState state) throws IOException {
        ObjectNode user = state.user(call);
        if (user == null) {
            return StandInServer.Reply.json(401, server.object().put("status", "INVALID_SESSION").put("message", "session expired"));
        }
        JsonNode ticket = call.body().path("ticket");
        double amount = ticket.path("amount").asDouble();
        int count = ticket.path("numbers").size();
        if (count == 0 && ticket.path("subgameId").asLong() == 0) {
            return server.object().put("status", "WARNING").put("message", "Empty ticket");
        }
        if (!state.debit(user, amount)) {
            return server.object().put("status", "WARNING").put("message", "Insufficient funds");
        }
        Object draw = event(ticket.path("eventId").asLong());
        JsonNode offer = draw instanceof JsonNode ? (JsonNode) draw : server.object();
        long combinations = 0;
        for (JsonNode k : ticket.path("systemParams")) combinations += binomial(count, k.asInt());
        double potential = 0;
        for (JsonNode k : ticket.path("systemParams")) {
            for (JsonNode odd : offer.path("oddValues")) {
                if (odd.path("ballNumber").asInt() == k.asInt()) {
                    potential += binomial(count, k.asInt()) * amount / Math.max(combinations, 1) * odd.path("value").asDouble();
                }
            }
        }
        potential = Math.round(potential * 100) / 100.0;
        String ticketId = String.valueOf(state.nextTicketId());
        ObjectNode kept = server.object()
                .put("tid", Long.parseLong(ticketId))
                .put("time", System.currentTimeMillis())
                .put("status", "ACTIVE")
                .put("amount", amount)
                .put("maxPotentialPayment", potential)
                .put("maxPotentialNetoPayment", potential)
                .put("lottoTicketType", ticket.path("lottoTicketType").asText("SYSTEM"));
        ArrayNode numbers = server.array();
        for (JsonNode n : ticket.path("numbers")) numbers.add(server.object().put("value", n.asInt()));
        kept.set("numbers", numbers);
        ObjectNode system = server.object().put("first", ticket.path("systemFirstNumberIndex").asInt()).put("numberCount", count);
        system.set("params", ticket.path("systemParams").deepCopy());
        kept.set("system", system);
        ObjectNode event = server.object().put("eventId", offer.path("eventId").asLong()).put("name", offer.path("name").asText())
                .put("time", offer.path("time").asLong());
        kept.set("offer", event);
        paid.put(ticketId, kept);
        return server.object().put("status", "PAID").put("ticketId", ticketId).put("message", "Ticket paid").put("potentialPayment", potential);
    }

    /** ExternalApiService.getLottoBettingTicketStatus: the paid ticket of the request's tid. */
    synchronized Object ticketStatus(StandInServer.Call call) throws IOException {
        ObjectNode ticket = paid.get(call.body().path("tid").asText());
        return ticket != null ? ticket : StandInServer.Reply.json(404, server.object().put("status", "NOT_FOUND"));
    }

    private static long binomial(int n, int k) {
        if (k < 0 || k > n) return 0;
        long result = 1;
        for (int i = 1; i <= k; i++) result = result * (n - k + i) / i;
        return result;
    }

    private static long eventId(long time, int gameId) {
        return time / MINUTE * 100 + gameId;
    }

    private static String drawName(JsonNode game, long time) {
        return game.path("gameName").asText() + " " + DateTimeFormatter.ofPattern("HH:mm")
                .format(Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()));
    }
}
