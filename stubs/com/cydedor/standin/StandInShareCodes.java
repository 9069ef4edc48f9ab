// Part of the backend stand-in (see StandInServer): fast tickets and share codes of the old ticket
// service (PredefinedTicketsOldApiService). A fast ticket (ticket-save-v2, FastTicketCreationRequest)
// gets a new ticket id, its code, unless a row names a match the offer lacks (blockedMatches). A
// share code (generate-sharecode, ShareCodeRequest) is made once per paid ticket and kept with the
// ticket's rows; get-ticket-by-sharecode (TicketBySharecodeRequest) gives those rows back as a
// TicketByShareCodeResponse, each with the odd the offer gives now (and its description) as its new
// odd, with the paid ticket's stake and what it pays at those odds, or status NOT_FOUND for a code
// never made.
package com.cydedor.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

final class StandInShareCodes {

    private static final long ODD_FACTOR = 100_000L;

    private final StandInServer server;
    private final StandInState state;
    private final StandInOffer offer;
    /** The rows of each fast ticket by its code. */
    private final Map<Long, JsonNode> fastTickets = new LinkedHashMap<>();
    /** The share code of each ticket (by tid) and the request each code was made from. */
    private final Map<Long, String> codesByTicket = new HashMap<>();
    private final Map<String, JsonNode> tickets = new HashMap<>();
    private long nextFastTicket = 7_100_001L;

    private StandInShareCodes(StandInServer server, StandInState state, StandInOffer offer) {
        this.server = server;
        this.state = state;
        this.offer = offer;
    }

    static void register(StandInServer server, StandInState state, StandInOffer offer) {
        StandInShareCodes codes = new StandInShareCodes(server, state, offer);
        server.route("POST", "external\\.json/ticket-save-v2$", c -> codes.saveFastTicket(c.body()));
        server.route("POST", "external\\.json/generate-sharecode$", c -> codes.generate(c.body()));
        server.route("POST", "external\\.json/get-ticket-by-sharecode$", c -> codes.ticket(c.body()));
    }

    /** FastTicketCreationResponse: the new code, or the numbers of the matches the offer does not hold. */
    private synchronized ObjectNode saveFastTicket(JsonNode body) {
        JsonNode ticket = body.path("externalWebTicket");
        ObjectNode response = server.object();
        ArrayNode blocked = response.putArray("blockedMatches");
        for (JsonNode row : ticket.path("rows")) {
            if (offer.oddId(row) == 0) blocked.add(row.path("matchNumber").asInt());
        }
        if (blocked.isEmpty() && !ticket.path("rows").isEmpty()) {
            long code = nextFastTicket++;
            fastTickets.put(code, ticket);
            response.put("ticketId", code);
        }
        return response;
    }

    /** ShareCodeResponse: the code of the ticket (the same one each time it is shared). */
    private synchronized ObjectNode generate(JsonNode body) {
        long tid = body.path("tid").asLong();
        if (body.path("rows").isEmpty()) return server.object().put("status", "ERROR");
        String code = codesByTicket.get(tid);
        if (code == null) {
            code = String.format(Locale.ROOT, "SC%04d", 1001 + tickets.size());
            codesByTicket.put(tid, code);
            tickets.put(code, body);
        }
        return server.object().put("sharecode", code).put("status", "OK").put("languageId", 7);
    }

    /** TicketByShareCodeResponse for a kept code; status NOT_FOUND for any other. */
    private synchronized ObjectNode ticket(JsonNode body) throws IOException {
        String code = body.path("sharecode").asText("").trim().toUpperCase(Locale.ROOT);
        JsonNode shared = tickets.get(code);
        if (shared == null) return server.object().put("status", "NOT_FOUND");
        ArrayNode matches = server.array();
        double totalOdd = 1.0;
        for (JsonNode row : shared.path("rows")) {
            ObjectNode match = ((ObjectNode) row.deepCopy());
            long matchId = row.path("telebetMatch").path("id").asLong();
            ArrayNode newOdds = match.putArray("newOdds");
            for (JsonNode game : row.path("odds")) {
                ObjectNode newGame = ((ObjectNode) game.deepCopy());
                for (JsonNode subgame : newGame.path("odds")) {
                    double offered = Double.parseDouble(subgame.path("odd").asText("1"));
                    double now = server.sockets().odd(matchId * ODD_FACTOR + subgame.path("bettingSubGameId").asLong(), offered);
                    JsonNode offerGame = server.data("offer").path("games").path(subgame.path("bettingGameId").asText());
                    ((ObjectNode) subgame).put("odd", now).put("bettingSubGameDesc", offerGame.path("shortName").asText() + " "
                            + offerGame.path("subgames").path(subgame.path("bettingSubGameId").asText()).asText());
                    totalOdd *= now;
                }
                newOdds.add(newGame);
            }
            for (JsonNode game : match.path("odds")) {
                for (JsonNode subgame : game.path("odds")) {
                    ((ObjectNode) subgame).put("odd", Double.parseDouble(subgame.path("odd").asText("1")));
                }
            }
            matches.add(match);
        }
        long tid = shared.path("tid").asLong();
        ObjectNode ticket = server.object().put("id", tid).put("code", code).put("status", "ACTIVE")
                .put("totalRows", matches.size()).put("fixRows", 0).put("type", "SHARE_CODE")
                .put("totalOdd", StandInState.round(totalOdd)).put("creationTime", System.currentTimeMillis());
        ticket.set("matches", matches);
        // the paid ticket's stake, and what it pays at the odds now, as the app computes a win
        JsonNode paid = state.ticket(tid);
        double amount = paid != null ? paid.path("amount").asDouble() : 0.0;
        ObjectNode response = server.object().put("tid", tid).put("status", "OK").put("totalOdd", StandInState.round(totalOdd))
                .put("amount", amount).put("potentialPayment", amount * totalOdd);
        response.set("predefinedTicket", ticket);
        return response;
    }
}
