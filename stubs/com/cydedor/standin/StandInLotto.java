// Part of the backend stand-in (see StandInServer): the lotto games of data/lotto.json. Each game is
// drawn every N minutes; the draws ahead make the complete offer (LottoCompleteOfferResponse), one
// draw its odds (LottoEventOfferResponse), and the draws behind carry the file's results
// (LottoResultsByGameResponse). A draw's event id is its time in epoch minutes times 100 plus the
// game id.
package com.cydedor.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Map;

final class StandInLotto {

    private static final int DRAWS_AHEAD = 6;
    private static final long MINUTE = 60_000L;

    private final StandInServer server;

    StandInLotto(StandInServer server) {
        this.server = server;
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

    private static long eventId(long time, int gameId) {
        return time / MINUTE * 100 + gameId;
    }

    private static String drawName(JsonNode game, long time) {
        return game.path("gameName").asText() + " " + DateTimeFormatter.ofPattern("HH:mm")
                .format(Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()));
    }
}
