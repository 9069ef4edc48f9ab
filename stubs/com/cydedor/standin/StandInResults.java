// Part of the backend stand-in (see StandInServer): the sport results of finished matches
// (SportApiService at the results gateway root: POST sports, POST matches, GET search/{groupationId}/{query}),
// from data/results.json, in the shape of SportResultsSportDataResponse / SportResultsMatchDataResponse
// (ExternalCommonSportOfferData items with the match's status and result). A match of an earlier day
// ("day" -1, -2...) starts at "minute" of that day; a match of today ("day" 0) started "minutesAgo"
// before now (not before midnight), so it is over whatever the hour. Scores are goals/points by period.
package com.cydedor.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class StandInResults {

    private final StandInServer server;

    private StandInResults(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        StandInResults results = new StandInResults(server);
        server.route("POST", "^/sports$", c -> results.sports(c.body()));
        server.route("POST", "^/matches$", c -> results.matches(c.body()));
        server.route("GET", "^/search/\\d+/([^/]+)$", c -> results.search(URLDecoder.decode(c.group(1), StandardCharsets.UTF_8)));
    }

    /** SportResultsSportDataResponse: the sports with finished matches in the payload's time span, each with its count. */
    private ObjectNode sports(JsonNode payload) {
        ArrayNode items = server.array();
        for (JsonNode sport : server.data("results").path("sports")) {
            int count = 0;
            for (JsonNode competition : sport.path("competitions")) {
                for (JsonNode match : competition.path("matches")) if (matches(payload, sport, match)) count++;
            }
            if (count == 0) continue;
            items.addObject().put("id", sport.path("id").asLong()).put("name", sport.path("name").asText())
                    .put("rank", sport.path("rank").asInt()).put("matchCount", count);
        }
        ObjectNode response = server.object();
        response.set("items", items);
        return response;
    }

    /** SportResultsMatchDataResponse: the payload's page of the finished matches it asks for. */
    private ObjectNode matches(JsonNode payload) {
        List<ObjectNode> found = new ArrayList<>();
        for (JsonNode sport : server.data("results").path("sports")) {
            for (JsonNode competition : sport.path("competitions")) {
                for (JsonNode match : competition.path("matches")) {
                    if (matches(payload, sport, match)) found.add(item(sport, competition, match));
                }
            }
        }
        int size = payload.path("pageSize").asInt(0);
        int first = size > 0 ? payload.path("currentPage").asInt(0) * size : 0;
        ArrayNode items = server.array();
        for (int i = first; i < found.size() && (size == 0 || i < first + size); i++) items.add(found.get(i));
        ObjectNode response = server.object();
        response.set("items", items);
        return response;
    }

    /** SportResultsMatchDataResponse: the finished matches of any day whose teams' names hold the query. */
    private ObjectNode search(String query) {
        ObjectNode payload = server.object().put("query", query);
        return matches(payload);
    }

    private boolean matches(JsonNode payload, JsonNode sport, JsonNode match) {
        Set<Long> sportIds = new HashSet<>();
        for (JsonNode id : payload.path("sportIds")) sportIds.add(id.asLong());
        if (!sportIds.isEmpty() && !sportIds.contains(sport.path("id").asLong())) return false;
        long start = startTime(match);
        long from = payload.path("fromTime").asLong(0);
        long to = payload.path("toTime").asLong(0);
        if (from > 0 && start < from || to > 0 && start > to) return false;
        JsonNode statuses = payload.path("statuses");
        if (statuses.isArray() && !statuses.isEmpty()) {
            boolean ended = false;
            for (JsonNode status : statuses) ended |= "ENDED".equals(status.asText()) || "FINISHED".equals(status.asText());
            if (!ended) return false;
        }
        String query = payload.path("query").asText("").trim().toLowerCase(Locale.ROOT);
        return query.isEmpty() || (match.path("home").asText() + " " + match.path("visitor").asText())
                .toLowerCase(Locale.ROOT).contains(query);
    }

    private long startTime(JsonNode match) {
        ZoneId zone = ZoneId.systemDefault();
        int day = match.path("day").asInt(0);
        long midnight = LocalDate.now(zone).plusDays(day).atStartOfDay(zone).toInstant().toEpochMilli();
        if (day < 0) return midnight + match.path("minute").asLong(0) * 60_000L;
        long now = System.currentTimeMillis() / 60_000L * 60_000L;
        return Math.max(midnight, now - match.path("minutesAgo").asLong(0) * 60_000L);
    }

    /** A finished match as ExternalCommonSportOfferData, its result by team (final score, then each period). */
    private ObjectNode item(JsonNode sport, JsonNode competition, JsonNode match) {
        long id = match.path("id").asLong();
        long homeId = id * 10 + 1;
        long visitorId = id * 10 + 2;
        ObjectNode item = server.object().put("id", id)
                .put("name", match.path("home").asText() + " - " + match.path("visitor").asText())
                .put("startTime", startTime(match));
        item.set("sport", server.object().put("id", sport.path("id").asLong()).put("name", sport.path("name").asText())
                .put("rank", sport.path("rank").asInt()));
        item.set("competition", server.object().put("id", competition.path("id").asLong()).put("name", competition.path("name").asText()));
        item.set("home", server.object().put("id", homeId).put("name", match.path("home").asText()));
        item.set("visitor", server.object().put("id", visitorId).put("name", match.path("visitor").asText()));
        item.set("status", server.object().put("id", 100).put("name", "ENDED").put("isEnded", true));
        item.set("matchTime", server.object().put("eventId", id));
        String scoreType = sport.path("scoreType").asText("GOAL");
        ObjectNode result = server.object().put("eventId", id);
        ArrayNode current = result.putArray("currentScores");
        ArrayNode periods = result.putArray("periodScores");
        for (int side = 0; side < 2; side++) {
            long participant = side == 0 ? homeId : visitorId;
            current.addObject().put("participantId", participant).putArray("scores").addObject()
                    .put("scoreType", scoreType).put("periodType", "CURRENT").put("value", match.path("score").path(side).asInt());
            ArrayNode scores = periods.addObject().put("participantId", participant).putArray("scores");
            int period = 0;
            for (JsonNode periodScore : match.path("periods")) {
                scores.addObject().put("scoreType", scoreType).put("periodType", "PERIOD_" + (++period))
                        .put("value", periodScore.path(side).asInt());
            }
        }
        item.set("result", result);
        return item;
    }
}
