// Part of the backend stand-in (see StandInServer): the jackpots (ExternalApiService.getActiveJackpots
// and getWinningJackpots, at the urls the remote config names) and the biggest-odd contest's rank lists
// (NewExternalApiService.getBiggestOddCompetitionInfo), from data/jackpots.json and data/contests.json.
package com.cydedor.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

final class StandInJackpots {

    /** The request's jackpotType codes (LiveBetJackpotRepositoryImpl) and the types the answers name. */
    private static final String[] TYPES = {null, "LUCKY6", "LOTTO", "CASINO", "LIVEBET"};

    private final StandInServer server;

    StandInJackpots(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        StandInJackpots jackpots = new StandInJackpots(server);
        server.route("POST", "/jackpot-service/active$", jackpots::active);
        server.route("POST", "/jackpot-service/winners/([A-Z0-9]+)$", jackpots::winners);
        server.route("POST", "/prizegame/getTopTicketForCountryAll$", jackpots::topTickets);
    }

    /** The running jackpots of one product. */
    private Object active(StandInServer.Call call) throws IOException {
        int code = call.body().path("jackpotType").asInt(0);
        String type = code > 0 && code < TYPES.length ? TYPES[code] : null;
        ArrayNode out = server.array();
        for (JsonNode jackpot : server.data("jackpots").path("active")) {
            if (jackpot.path("jackpotType").asText().equals(type)) out.add(jackpot);
        }
        return out;
    }

    /** The jackpots of one product won between the request's fromTime and toTime. */
    private Object winners(StandInServer.Call call) throws IOException {
        JsonNode body = call.body();
        long from = body.path("fromTime").asLong(Long.MIN_VALUE);
        long to = body.path("toTime").asLong(Long.MAX_VALUE);
        ArrayNode out = server.array();
        for (JsonNode win : server.data("jackpots").path("winners")) {
            long time = win.path("time").asLong();
            if (win.path("jackpotType").asText().equals(call.group(1)) && time >= from && time <= to) out.add(win);
        }
        return out;
    }

    /** Each contest's week rank lists, with only the tickets played in the request's country. */
    private Object topTickets(StandInServer.Call call) throws IOException {
        int country = call.body().path("countryId").asInt();
        ObjectNode out = server.object();
        Iterator<Map.Entry<String, JsonNode>> contests = server.data("contests").fields();
        while (contests.hasNext()) {
            Map.Entry<String, JsonNode> contest = contests.next();
            ObjectNode weeks = server.object();
            Iterator<Map.Entry<String, JsonNode>> periods = contest.getValue().path("weekTicketMap").fields();
            while (periods.hasNext()) {
                Map.Entry<String, JsonNode> period = periods.next();
                ArrayNode tickets = weeks.putArray(period.getKey());
                for (JsonNode ticket : period.getValue()) {
                    if (ticket.path("sum").path("country").path("id").asInt() == country) tickets.add(ticket);
                }
            }
            out.putObject(contest.getKey()).set("weekTicketMap", weeks);
        }
        return out;
    }
}
