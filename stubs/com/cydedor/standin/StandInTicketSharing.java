// Part of the backend stand-in (see StandInServer): the social app's ticket sharing
// (MozzAppExternalApiService). A player logs in with the name and e-mail of the betting account and gets
// a token and the conversations he belongs to (data/ticket_sharing.json); a ticket shared with that token goes,
// as a message with a ticket widget, to one of those conversations and is kept there.
package com.cydedor.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class StandInTicketSharing {

    private final StandInServer server;
    /** Token -> the participant's name (the betting account's username). */
    private final Map<String, String> tokens = new HashMap<>();
    /** Conversation id -> the messages shared to it. */
    private final Map<String, List<JsonNode>> messages = new HashMap<>();

    StandInTicketSharing(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        StandInTicketSharing sharing = new StandInTicketSharing(server);
        server.route("POST", "/api/v1/auth/login$", sharing::login);
        server.route("POST", "/api/v1/message$", sharing::message);
    }

    /** MozzAppLoginRequest (name, email) -> MozzAppLoginResponse: a new token and the participant. */
    private synchronized Object login(StandInServer.Call call) throws IOException {
        String name = call.body().path("name").asText("");
        if (name.isBlank()) {
            return StandInServer.Reply.json(400, server.object().put("status", "ERROR").put("message", "name missing"));
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, name);
        ObjectNode participant = server.object().put("_id", participantId(name)).put("name", name)
                .put("email", call.body().path("email").asText(null)).put("termsAccepted", true);
        participant.set("conversations", conversationsOf(name));
        ObjectNode response = server.object().put("token", token);
        response.set("participant", participant);
        return response;
    }

    /** MozzAppShareTicketRequest, sent with the login's token: kept in its conversation; no body back. */
    private synchronized Object message(StandInServer.Call call) throws IOException {
        String name = tokens.get(call.token());
        if (name == null) {
            return StandInServer.Reply.json(401, server.object().put("status", "UNAUTHORIZED"));
        }
        JsonNode body = call.body();
        String conversationId = body.path("conversationId").asText("");
        boolean member = false;
        for (JsonNode conversation : conversationsOf(name)) {
            member |= conversation.path("_id").asText().equals(conversationId);
        }
        if (!member || !participantId(name).equals(body.path("sender").path("id").asText())) {
            return StandInServer.Reply.json(403, server.object().put("status", "FORBIDDEN"));
        }
        if (body.path("widget").path("content").path("tid").asText("").isBlank()) {
            return StandInServer.Reply.json(400, server.object().put("status", "ERROR").put("message", "ticket missing"));
        }
        messages.computeIfAbsent(conversationId, id -> new ArrayList<>()).add(body);
        return null;
    }

    /** The conversations of data/ticket_sharing.json the player is a member of, as MozzAppConversationResponse. */
    private ArrayNode conversationsOf(String name) {
        ArrayNode out = server.array();
        for (JsonNode conversation : server.data("ticket_sharing").path("conversations")) {
            for (JsonNode member : conversation.path("members")) {
                if (member.asText().equals(name)) {
                    ObjectNode shown = ((ObjectNode) conversation).deepCopy();
                    shown.remove("members");
                    out.add(shown);
                    break;
                }
            }
        }
        return out;
    }

    private static String participantId(String name) {
        return "participant-" + name;
    }
}
