// Part of the backend stand-in (see StandInServer): the cash-out of sport tickets (CashoutApiService:
// the player's tickets open to a cash-out as CashoutTicketsResponse, and the cash-out itself as
// PayOutCashoutTicketResponse). A paid sport ticket still in play is offered what it pays on the odds
// it was paid at, divided by the odds the offer gives now (its stake while the odds stand). Cashing
// out at the offered amount pays that into the balance and settles the ticket as cashed out; any other
// amount (the offer moved meanwhile) or a ticket no longer in play is not approved.
package com.cydedor.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class StandInCashout {

    private final StandInServer server;
    private final StandInState state;
    private final StandInOffer offer;

    private StandInCashout(StandInServer server, StandInState state, StandInOffer offer) {
        this.server = server;
        this.state = state;
        this.offer = offer;
    }

    static void register(StandInServer server, StandInState state, StandInOffer offer) {
        StandInCashout cashout = new StandInCashout(server, state, offer);
        // "status=ACTIVE" is a path segment of the app's request, not a query
        server.route("GET", "/api/ticket/cashout/status(=|%3D)ACTIVE$", cashout::tickets);
        server.route("GET", "/api/ticket/cashoutpay/(\\d+)/([^/]+)$", cashout::pay);
    }

    /** One page (query page, size) of the player's tickets open to a cash-out, each with its offer. */
    private Object tickets(StandInServer.Call call) throws IOException {
        ObjectNode user = state.user(call);
        if (user == null) return unauthorized();
        int page = Math.max(0, parse(call.query("page"), 0));
        int size = Math.max(1, parse(call.query("size"), 10));
        List<ObjectNode> open = new ArrayList<>();
        for (ObjectNode ticket : state.tickets(user.path("lcMemberId").asLong())) {
            if (inPlay(ticket)) open.add(ticket);
        }
        ArrayNode content = server.array();
        for (int i = page * size; i < Math.min(open.size(), (page + 1) * size); i++) content.add(cashoutTicket(open.get(i)));
        ObjectNode response = server.object();
        response.set("content", content);
        response.putObject("pageable").put("offset", (long) page * size).put("pageNumber", page)
                .put("pageSize", size).put("paged", true).put("unpaged", false);
        return response;
    }

    /** Cashes the ticket out at the amount of the path when that is its offer now (PayOutCashoutTicketResponse). */
    private Object pay(StandInServer.Call call) throws IOException {
        ObjectNode user = state.user(call);
        if (user == null) return unauthorized();
        long tid = Long.parseLong(call.group(1));
        double payment = Double.parseDouble(URLDecoder.decode(call.group(2), StandardCharsets.UTF_8));
        ObjectNode ticket = state.ticket(tid);
        boolean approved = ticket != null && ticket.path("lcMemberId").asLong() == user.path("lcMemberId").asLong()
                && inPlay(ticket) && Math.abs(offered(ticket) - payment) < 0.005
                && state.cashOut(tid, payment);
        if (approved) {
            state.credit(user, payment);
            state.addTransaction(user, true, "TICKET_INCOME", payment, ticket.path("ticketId").asText(), null);
        }
        return server.object().put("ticketId", tid).put("payment", payment).put("approved", approved);
    }

    private static boolean inPlay(JsonNode ticket) {
        return "SPORT_BETTING".equals(ticket.path("ticketType").asText()) && "ACTIVE".equals(ticket.path("ticketStatus").asText());
    }

    /** What the ticket pays on its odds at pay-in, divided by the odds its rows have now. */
    private double offered(JsonNode ticket) {
        double odds = 1.0;
        for (JsonNode row : ticket.path("betRowDetails")) odds *= offer.currentOdd(row);
        return StandInState.round(ticket.path("potentialPayment").asDouble() / odds);
    }

    /** The ticket as the cash-out list gives it (CashoutTicketResponse), its rows at their odds now. */
    private ObjectNode cashoutTicket(JsonNode ticket) {
        ArrayNode rows = server.array();
        for (JsonNode row : ticket.path("betRowDetails")) {
            ObjectNode entry = server.object();
            ObjectNode event = entry.putObject("event").put("id", row.path("rowNumber").asLong()).put("status", row.path("eventStatus").asText());
            ArrayNode participants = event.putArray("participants");
            for (String name : row.path("rowRepresentation").asText().split(" - ", 2)) participants.addObject().put("name", name);
            entry.putObject("odd").put("value", offer.currentOdd(row));
            rows.add(entry);
        }
        ObjectNode response = server.object()
                .put("id", ticket.path("tid").asLong())
                .put("tid", ticket.path("tid").asLong())
                .put("betSlipType", ticket.path("ticketType").asText())
                .put("status", "ACTIVE")
                .put("cashoutStatus", "ACTIVE")
                .put("amount", ticket.path("amount").asDouble())
                .put("cashOutPayout", offered(ticket))
                .put("time", ticket.path("payInTime").asLong());
        response.set("rows", rows);
        return response;
    }

    private Object unauthorized() {
        return StandInServer.Reply.json(401, server.object().put("status", "UNAUTHORIZED"));
    }

    private static int parse(String value, int otherwise) {
        try {
            return value == null ? otherwise : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
