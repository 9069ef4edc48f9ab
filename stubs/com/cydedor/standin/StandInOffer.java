// Part of the backend stand-in (see StandInServer): the pre-match sport offer of data/offer.json, given
// out step by step as the app asks for it (sports, then a sport's competitions, then matches, or one
// match) in the shape of com.cydedor.dto.sportoffer.SportOfferHolder, and the games configs of the
// same games (GameConfigResponse). An odd's id is the match id times 100000 plus the subgame id, so a
// paid ticket's rows can be read back from the odds it names. Odds the live feed has moved
// (StandInSockets, data/live.json) are answered with their moved value, a match it stopped as STOPPED.
// The live offer (LiveBetMatch) gives out the matches under way of data/live.json the same way.
package com.cydedor.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class StandInOffer {

    private static final long ODD_FACTOR = 100_000L;

    private final StandInServer server;

    StandInOffer(StandInServer server) {
        this.server = server;
    }

    // ---- offer

    /** SportOfferHolder for one step of the offer, filtered by the request's SportOfferFilter. */
    ObjectNode offer(String step, JsonNode filter) {
        if ("LIVE".equals(filter.path("offerType").asText()) && "matches".equals(step)) return announced(filter);
        JsonNode offer = server.data("offer");
        Set<Long> sportIds = ids(filter.path("sportIds"));
        Set<Long> competitionIds = ids(filter.path("competitionIds"));
        Set<Long> matchIds = ids(filter.path("matchIds"));
        matchIds.addAll(ids(filter.path("ids")));
        if (filter.path("matchId").asLong(0) > 0) matchIds.add(filter.path("matchId").asLong());
        String query = filter.path("query").asText("").toLowerCase(Locale.ROOT);
        long fromTime = filter.path("fromTime").asLong(0);
        long toTime = filter.path("toTime").asLong(0);

        ArrayNode items = server.array();
        String next = null;
        int total = 0;
        for (JsonNode sport : offer.path("sports")) {
            long sportId = sport.path("id").asLong();
            if (!sportIds.isEmpty() && !sportIds.contains(sportId)) continue;
            int sportMatches = 0;
            for (JsonNode competition : sport.path("competitions")) {
                long competitionId = competition.path("id").asLong();
                if (!competitionIds.isEmpty() && !competitionIds.contains(competitionId)) continue;
                List<JsonNode> matches = new ArrayList<>();
                for (JsonNode match : competition.path("matches")) {
                    long start = match.path("startTime").asLong();
                    if (!matchIds.isEmpty() && !matchIds.contains(match.path("id").asLong())) continue;
                    if (fromTime > 0 && start < fromTime || toTime > 0 && start > toTime) continue;
                    if (!query.isEmpty() && !(match.path("home").asText() + " " + match.path("visitor").asText())
                            .toLowerCase(Locale.ROOT).contains(query)) continue;
                    matches.add(match);
                }
                if (matches.isEmpty()) continue;
                sportMatches += matches.size();
                switch (step) {
                    case "competitions", "special-offer" -> {
                        ObjectNode item = item(competitionId, competition.path("name").asText(), competition.path("rank").asInt(), matches.size(), sport);
                        item.set("competition", competition(competition));
                        item.set("filter", filter(sportId, competitionId));
                        // a special section is told apart by its page type (the menu and the home widget select it by that)
                        if ("special-offer".equals(step)) item.put("pageOfferType", "COMPETITION_" + competitionId);
                        items.add(item);
                        // a special section opens onto its competitions, a competition onto its matches
                        next = "special-offer".equals(step) ? "competitions" : "matches";
                    }
                    case "sports" -> next = "competitions";
                    default -> {
                        for (JsonNode match : matches) items.add(match(offer, sport, competition, match));
                    }
                }
            }
            if ("sports".equals(step) && sportMatches > 0) {
                ObjectNode item = item(sportId, sport.path("name").asText(), sport.path("rank").asInt(), sportMatches, sport);
                item.set("filter", filter(sportId, null));
                items.add(item);
            }
            total += sportMatches;
        }
        return page(items, filter, total, next);
    }

    private ObjectNode page(ArrayNode items, JsonNode filter, int total, String next) {
        int size = filter.path("pageSize").asInt(0);
        int current = filter.path("currentPage").asInt(0);
        ArrayNode shown = items;
        boolean more = false;
        if (size > 0) {
            shown = server.array();
            int first = current * size;
            for (int i = first; i < Math.min(items.size(), first + size); i++) shown.add(items.get(i));
            more = items.size() > first + size;
        }
        ObjectNode holder = server.object().put("matchCount", total).put("loadMore", more);
        if (next != null) holder.put("nextStepPath", next);
        holder.set("items", shown);
        return holder;
    }

    private ObjectNode item(long id, String name, int rank, int matchCount, JsonNode sport) {
        ObjectNode item = server.object().put("id", id).put("name", name).put("rank", rank).put("matchCount", matchCount)
                .put("offerType", "PRE_MATCH");
        item.set("sport", sport(sport));
        return item;
    }

    private ObjectNode sport(JsonNode sport) {
        return server.object().put("id", sport.path("id").asInt()).put("name", sport.path("name").asText())
                .put("rank", sport.path("rank").asInt());
    }

    private ObjectNode competition(JsonNode competition) {
        return server.object().put("id", competition.path("id").asLong()).put("name", competition.path("name").asText())
                .put("shortName", competition.path("shortName").asText()).put("rank", competition.path("rank").asInt());
    }

    private ObjectNode filter(long sportId, Long competitionId) {
        ObjectNode filter = server.object().put("offerType", "PRE_MATCH").put("groupationId", 6);
        filter.set("sportIds", server.array().add(sportId));
        if (competitionId != null) filter.set("competitionIds", server.array().add(competitionId));
        return filter;
    }

    /** A match as SportOffer, with its odds. */
    private ObjectNode match(JsonNode offer, JsonNode sport, JsonNode competition, JsonNode match) {
        long id = match.path("id").asLong();
        ObjectNode item = server.object()
                .put("id", id)
                .put("name", match.path("home").asText() + " - " + match.path("visitor").asText())
                .put("matchNumber", match.path("matchNumber").asInt())
                .put("startTime", match.path("startTime").asLong())
                .put("matchTypeId", 0)
                .put("listTypeId", 0)
                .put("betStatus", server.sockets().stopped(id) ? "STOPPED" : "ACTIVE")
                .put("offerType", "PRE_MATCH");
        item.set("sport", sport(sport));
        item.set("competition", competition(competition));
        // a match's own filter names it, which is what opening its details asks for
        item.set("filter", filter(sport.path("id").asLong(), competition.path("id").asLong()).put("matchId", id).put("matchTypeId", 0));
        item.set("home", server.object().put("id", id * 10 + 1).put("name", match.path("home").asText()));
        item.set("visitor", server.object().put("id", id * 10 + 2).put("name", match.path("visitor").asText()));
        item.set("status", server.object().put("id", 0).put("name", "NOT_STARTED"));
        ArrayNode odds = server.array();
        for (Map.Entry<String, JsonNode> entry : match.path("odds").properties()) {
            long subgameId = Long.parseLong(entry.getKey());
            long gameId = subgameId / 1000;
            odds.add(odd(offer, id, gameId, subgameId, entry.getValue().asDouble()));
        }
        item.put("totalOddsCount", match.path("odds").size());
        item.set("odds", odds);
        return item;
    }

    private ObjectNode odd(JsonNode offer, long matchId, long gameId, long subgameId, double offered) {
        double value = server.sockets().odd(matchId * ODD_FACTOR + subgameId, offered);
        JsonNode game = offer.path("games").path(Long.toString(gameId));
        ObjectNode odd = server.object()
                .put("id", matchId * ODD_FACTOR + subgameId)
                .put("value", value)
                .put("originalOdd", value)
                .put("status", "ACTIVE")
                .put("priority", gameId == 1);
        odd.set("game", server.object().put("id", gameId).put("name", game.path("name").asText())
                .put("shortName", game.path("shortName").asText()).put("description", game.path("name").asText()));
        String subgameName = game.path("subgames").path(Long.toString(subgameId)).asText();
        odd.set("subgame", server.object().put("id", subgameId).put("fullId", subgameId).put("name", subgameName)
                .put("description", game.path("shortName").asText() + " " + subgameName));
        return odd;
    }

    /**
     * The offer id of the odd a pay-in row names: its bettingOddId, or (ExternalWebTicket rows) the
     * match by its number and the subgame of the row's first odd; 0 when the offer has no such match.
     */
    long oddId(JsonNode row) {
        if (row.has("bettingOddId")) return row.path("bettingOddId").asLong();
        int matchNumber = row.path("matchNumber").asInt();
        long subgameId = row.path("odds").path(0).path("bettingSubGameId").asLong();
        for (JsonNode sport : server.data("offer").path("sports")) {
            for (JsonNode competition : sport.path("competitions")) {
                for (JsonNode match : competition.path("matches")) {
                    if (match.path("matchNumber").asInt() == matchNumber) return match.path("id").asLong() * ODD_FACTOR + subgameId;
                }
            }
        }
        return 0;
    }

    /**
     * The row of a paid ticket for the odd with this id (TicketStatusBetRowDetailResponse), or null
     * when the offer has no such odd any more.
     */
    ObjectNode betRow(long oddId, int rowNumber) {
        long matchId = oddId / ODD_FACTOR;
        long subgameId = oddId % ODD_FACTOR;
        JsonNode offer = server.data("offer");
        for (JsonNode sport : offer.path("sports")) {
            for (JsonNode competition : sport.path("competitions")) {
                for (JsonNode match : competition.path("matches")) {
                    if (match.path("id").asLong() != matchId) continue;
                    JsonNode value = match.path("odds").get(Long.toString(subgameId));
                    if (value == null) return null;
                    JsonNode game = offer.path("games").path(Long.toString(subgameId / 1000));
                    String subgameName = game.path("subgames").path(Long.toString(subgameId)).asText();
                    return server.object()
                            .put("rowRepresentation", match.path("home").asText() + " - " + match.path("visitor").asText())
                            .put("rowAdditionalInfo", competition.path("name").asText())
                            .put("eventStartTime", match.path("startTime").asLong())
                            .put("betRepresentation", game.path("name").asText() + " " + subgameName)
                            .put("betRepresentationShortName", game.path("shortName").asText() + " " + subgameName)
                            .put("odd", server.sockets().odd(oddId, value.asDouble()))
                            .put("eventStatus", "NOT_STARTED")
                            .put("winStatus", "ACTIVE")
                            .put("rowNumber", rowNumber)
                            .put("result", "")
                            .put("sport", sport.path("name").asText())
                            .put("sportId", sport.path("id").asInt())
                            .put("gameId", subgameId / 1000)
                            .put("subGameId", subgameId)
                            .put("shortSubGameName", subgameName)
                            .put("score", "");
                }
            }
        }
        return null;
    }

    // ---- predefined tickets

    /**
     * List of PredefinedTicket: the tickets of data/predefined_tickets.json, each odd it names (by
     * its offer id) given as a match of the offer with that one odd, and the product of the odds
     * as the ticket's total odd. A ticket one of whose odds the offer no longer has is left out.
     */
    /**
     * The odd the offer gives now for a row of a paid ticket (its match by "home - visitor", its
     * subgame), or the odd it was paid at when the offer no longer has it.
     */
    double currentOdd(JsonNode row) {
        long subgameId = row.path("subGameId").asLong();
        for (JsonNode sport : server.data("offer").path("sports")) {
            for (JsonNode competition : sport.path("competitions")) {
                for (JsonNode match : competition.path("matches")) {
                    if (!row.path("rowRepresentation").asText().equals(match.path("home").asText() + " - " + match.path("visitor").asText())) continue;
                    JsonNode value = match.path("odds").get(Long.toString(subgameId));
                    if (value != null) return server.sockets().odd(match.path("id").asLong() * ODD_FACTOR + subgameId, value.asDouble());
                }
            }
        }
        return row.path("odd").asDouble();
    }

    ArrayNode predefinedTickets() {
        JsonNode offer = server.data("offer");
        ArrayNode tickets = server.array();
        for (JsonNode source : server.data("predefined_tickets").path("tickets")) {
            ObjectNode ticket = ((ObjectNode) source.deepCopy());
            ticket.remove("odds");
            ArrayNode matches = ticket.putArray("matches");
            double totalOdd = 1.0;
            for (JsonNode oddId : source.path("odds")) {
                ObjectNode match = predefinedMatch(offer, oddId.asLong());
                if (match == null) {
                    matches = null;
                    break;
                }
                totalOdd *= Double.parseDouble(match.path("odds").get(0).path("bettingSubGameOdds").asText());
                matches.add(match);
            }
            if (matches == null) continue;
            ticket.put("totalRows", matches.size()).put("fixRows", 0)
                    .put("totalOdd", StandInState.round(totalOdd));
            tickets.add(ticket);
        }
        return tickets;
    }

    /** PredefinedMatch for the odd with this id, holding that odd alone; null when the offer lacks it. */
    private ObjectNode predefinedMatch(JsonNode offer, long oddId) {
        long matchId = oddId / ODD_FACTOR;
        String subgameId = Long.toString(oddId % ODD_FACTOR);
        for (JsonNode sport : offer.path("sports")) {
            for (JsonNode competition : sport.path("competitions")) {
                for (JsonNode match : competition.path("matches")) {
                    if (match.path("id").asLong() != matchId || !match.path("odds").has(subgameId)) continue;
                    long gameId = oddId % ODD_FACTOR / 1000;
                    JsonNode game = offer.path("games").path(Long.toString(gameId));
                    String subgameName = game.path("subgames").path(subgameId).asText();
                    ObjectNode item = server.object().put("id", matchId)
                            .put("matchNumber", match.path("matchNumber").asInt())
                            .put("time", match.path("startTime").asLong())
                            .put("home", match.path("home").asText())
                            .put("visitor", match.path("visitor").asText());
                    item.set("competition", competition(competition));
                    item.putArray("odds").addObject()
                            .put("bettingGameId", gameId)
                            .put("bettingGameName", game.path("name").asText())
                            .put("bettingGameShortName", game.path("shortName").asText())
                            .put("bettingGameDescription", game.path("name").asText())
                            .put("bettingSubGameId", oddId % ODD_FACTOR)
                            .put("bettingSubGameName", subgameName)
                            .put("bettingSubGameDescription", game.path("shortName").asText() + " " + subgameName)
                            .put("bettingSubGameOdds", String.format(Locale.ROOT, "%.2f",
                                    server.sockets().odd(oddId, match.path("odds").path(subgameId).asDouble())));
                    return item;
                }
            }
        }
        return null;
    }

    // ---- live offer

    /**
     * LiveBetMatch list of the matches under way (data/live.json "matches"): those the payload
     * (LiveBetMatchCriteria.Payload) names, or all, with the games it asks for, or all.
     */
    ArrayNode liveOffer(JsonNode payload) {
        JsonNode games = server.data("offer").path("games");
        Set<Long> matchIds = ids(payload.path("matchIds"));
        Set<Long> gameIds = ids(payload.path("gameIds"));
        int max = payload.path("maxMatches").asInt(0);
        ArrayNode matches = server.array();
        for (JsonNode live : server.data("live").path("matches")) {
            long id = live.path("id").asLong();
            if (!matchIds.isEmpty() && !matchIds.contains(id)) continue;
            if (max > 0 && matches.size() == max) break;
            ObjectNode match = matches.addObject().put("id", id)
                    .put("sportId", live.path("sportId").asInt())
                    .put("sportName", live.path("sportName").asText())
                    .put("competitionId", live.path("competitionId").asInt())
                    .put("competitionName", live.path("competitionName").asText())
                    .put("home", live.path("home").asText())
                    .put("visitor", live.path("visitor").asText())
                    .put("matchTime", live.path("matchTime").asText())
                    .put("startTime", live.path("startTime").asLong())
                    .put("betStatus", server.sockets().stopped(id) ? "STOPPED" : "ACTIVE")
                    .put("eventStatus", "LIVE");
            match.set("score", server.object().put("score", live.path("score").asText()));
            if (live.has("betradarStreamId")) match.put("betradarStreamId", live.path("betradarStreamId").asText());
            // the data files keep no match statistics (corners, cards...) and no scores by period: none reported yet
            match.putArray("statistics");
            match.putObject("scoreByPeriod").putArray("scoreParts");
            ArrayNode liveGames = match.putArray("odds");
            Map<Long, ArrayNode> valuesByGame = new java.util.HashMap<>();
            for (Map.Entry<String, JsonNode> odd : live.path("odds").properties()) {
                long subgameId = Long.parseLong(odd.getKey());
                long gameId = subgameId / 1000;
                if (!gameIds.isEmpty() && !gameIds.contains(gameId)) continue;
                JsonNode game = games.path(Long.toString(gameId));
                ArrayNode values = valuesByGame.computeIfAbsent(gameId, g -> {
                    ObjectNode liveGame = liveGames.addObject().put("gameId", g).put("name", game.path("name").asText())
                            .put("shortName", game.path("shortName").asText()).put("rank", liveGames.size()).put("priority", g == 1);
                    return liveGame.putArray("odds").addObject().put("id", id * ODD_FACTOR + g).put("gameId", g).put("name", game.path("name").asText())
                            .put("shortName", game.path("shortName").asText()).put("active", true).putArray("oddValues");
                });
                String name = game.path("subgames").path(odd.getKey()).asText();
                long oddId = id * ODD_FACTOR + subgameId;
                values.addObject().put("id", oddId).put("subgameId", subgameId).put("typeId", subgameId % 1000)
                        .put("name", name).put("shortName", name).put("desc", game.path("shortName").asText() + " " + name).put("active", true)
                        .put("value", String.format(Locale.ROOT, "%.2f", server.sockets().odd(oddId, odd.getValue().asDouble())));
            }
        }
        return matches;
    }

    /**
     * LiveBetGameWrapper list of the priority odds by sport: for each sport of the offer (data/offer.json)
     * its games in their order, each as the containers of the live offer's odds hold it, with its subgames.
     */
    ArrayNode priorityOdds() {
        JsonNode offer = server.data("offer");
        ArrayNode wrappers = server.array();
        for (JsonNode sport : offer.path("sports")) {
            ArrayNode containers = wrappers.addObject().put("sportId", sport.path("id").asInt()).putArray("games");
            for (JsonNode gameId : sport.path("games")) {
                JsonNode game = offer.path("games").path(gameId.asText());
                ArrayNode values = containers.addObject().put("gameId", gameId.asInt()).put("name", game.path("name").asText())
                        .put("shortName", game.path("shortName").asText()).put("parametarName", game.path("name").asText())
                        .put("rank", containers.size()).put("active", true).putArray("oddValues");
                for (Map.Entry<String, JsonNode> subgame : game.path("subgames").properties()) {
                    long subgameId = Long.parseLong(subgame.getKey());
                    values.addObject().put("subgameId", subgameId).put("typeId", subgameId % 1000)
                            .put("name", subgame.getValue().asText()).put("shortName", subgame.getValue().asText());
                }
            }
        }
        return wrappers;
    }

    /**
     * LiveStreamResponse for a LiveStreamRequest of the Betradar stream service: the HLS address of the
     * stream of a match under way, 404 for a stream no match has.
     */
    Object betradarStream(JsonNode request) {
        String streamId = request.path("streamId").asText();
        for (JsonNode live : server.data("live").path("matches")) {
            if (!streamId.equals(live.path("betradarStreamId").asText())) continue;
            return server.object().put("streamName", streamId)
                    .put("url", server.url() + "/betradar/" + request.path("streamType").asText("hls") + "/" + streamId);
        }
        ObjectNode error = server.object();
        error.putObject("error").put("message", "No stream " + streamId);
        return StandInServer.Reply.json(404, error);
    }

    /** SportItem list: the sports of the matches under way, each with its number of matches. */
    ArrayNode liveSports() {
        Map<Integer, ObjectNode> sports = new java.util.LinkedHashMap<>();
        for (JsonNode live : server.data("live").path("matches")) {
            ObjectNode sport = sports.computeIfAbsent(live.path("sportId").asInt(), id -> server.object()
                    .put("sportId", id).put("sportName", live.path("sportName").asText()).put("matchCounter", 0));
            sport.put("matchCounter", sport.path("matchCounter").asInt() + 1);
        }
        ArrayNode list = server.array();
        sports.values().forEach(list::add);
        return list;
    }

    /**
     * SportOfferHolder of the matches the live offer will carry (data/live.json "announced") that start
     * within the filter's time span, each with the streams it will have.
     */
    private ObjectNode announced(JsonNode filter) {
        long fromTime = filter.path("fromTime").asLong(0);
        long toTime = filter.path("toTime").asLong(0);
        ArrayNode items = server.array();
        for (JsonNode match : server.data("live").path("announced")) {
            long start = match.path("startTime").asLong();
            if (fromTime > 0 && start < fromTime || toTime > 0 && start > toTime) continue;
            ObjectNode item = items.addObject().put("id", match.path("id").asLong())
                    .put("name", match.path("home").asText() + " - " + match.path("visitor").asText())
                    .put("startTime", start).put("offerType", "LIVE");
            item.set("sport", server.object().put("id", match.path("sportId").asInt()).put("name", match.path("sportName").asText()));
            item.set("competition", server.object().put("id", match.path("competitionId").asLong()).put("name", match.path("competitionName").asText()));
            item.set("home", server.object().put("name", match.path("home").asText()));
            item.set("visitor", server.object().put("name", match.path("visitor").asText()));
            ObjectNode streams = item.putObject("streamInfo");
            if (match.has("liveStreamId")) streams.put("liveStreamId", match.path("liveStreamId").asText());
        }
        return page(items, filter, items.size(), null);
    }

    // ---- games configs

    /** List of GameConfigResponse for a sport: one config per game the sport's matches are offered in. */
    ArrayNode gameConfigs(int sportId) {
        JsonNode offer = server.data("offer");
        ArrayNode configs = server.array();
        for (JsonNode sport : offer.path("sports")) {
            if (sport.path("id").asInt() != sportId) continue;
            int rank = 0;
            for (JsonNode gameId : sport.path("games")) {
                JsonNode game = offer.path("games").path(gameId.asText());
                rank++;
                ArrayNode subgames = server.array();
                int subRank = 0;
                for (Map.Entry<String, JsonNode> subgame : game.path("subgames").properties()) {
                    ObjectNode config = server.object()
                            .put("id", Long.parseLong(subgame.getKey()))
                            .put("gameName", game.path("shortName").asText())
                            .put("subGameName", subgame.getValue().asText())
                            .put("rank", ++subRank)
                            .put("offerFound", true);
                    config.set("translations", translations(subgame.getValue().asText(), subgame.getValue().asText()));
                    subgames.add(config);
                }
                ObjectNode config = server.object()
                        .put("id", sportId + "-" + gameId.asText())
                        .put("name", game.path("name").asText())
                        .put("groupationId", 6)
                        .put("medium", "ANDROID")
                        .put("rank", rank)
                        .put("matchTypeId", 0)
                        .put("defaultGroup", rank == 1)
                        .put("offerType", "PRE_MATCH");
                config.set("sport", server.object().put("id", sportId).put("name", sport.path("name").asText()));
                config.set("subgames", subgames);
                config.set("prioritySubgames", rank == 1 ? subgames.deepCopy() : server.array());
                config.set("groups", server.array());
                config.set("translations", translations(game.path("name").asText(), game.path("shortName").asText()));
                configs.add(config);
            }
        }
        return configs;
    }

    private ArrayNode translations(String name, String shortName) {
        return server.array().add(server.object().put("languageCode", "bs").put("name", name).put("shortName", shortName));
    }

    private static Set<Long> ids(JsonNode list) {
        Set<Long> ids = new HashSet<>();
        for (JsonNode id : list) ids.add(id.asLong());
        return ids;
    }
}
