// Part of the backend stand-in (see StandInServer): the chat provider behind the support chat (the chat
// SDK's web messaging, com.daldario.cloud.messenger.transport), an outside service the app reaches on its
// region domain's CDN, REST and socket hosts; backend.url sends all three here.
// - GET /webdeployments/v1/deployments/{id}/config.json: the deployment's configuration (DeploymentConfig)
//   from data/chat.json; a deployment the file does not hold is not found.
// - GET /mobile-sdk-translations/{version}/{language}.json: the SDK's texts in that language
//   (TranslationsResponse); a language the file does not hold is not found.
// - the web socket /v1?deploymentId= (StandInSockets hands it on): JSON requests with an "action" and the
//   client's session token. configureSession opens the token's conversation (SessionResponse: connected,
//   newSession for a token not seen before); onMessage keeps the message and sends it back as the
//   service's copy (StructuredMessage, direction Inbound, with the client's customMessageId); getJwt
//   answers a JwtResponse for the history below. There is no agent here: a message waits in the
//   conversation as it does until an agent takes it.
// - GET /api/v2/webmessaging/messages?pageSize=&pageNumber= with that jwt: the conversation, newest first.
package com.cydedor.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;

import org.java_websocket.WebSocket;

import java.io.IOException;
import java.net.URI;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class StandInChat {

    private static final String SOCKET_PATH = "/v1";

    private final StandInServer server;
    /** Session token -> the messages of its conversation, oldest first (StructuredMessage bodies). */
    private final Map<String, List<ObjectNode>> conversations = new ConcurrentHashMap<>();
    /** Jwt -> the session token it was issued for. */
    private final Map<String, String> jwts = new ConcurrentHashMap<>();
    /** Open socket -> the deployment it was opened for. */
    private final Map<WebSocket, String> sockets = new ConcurrentHashMap<>();

    StandInChat(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server, StandInChat chat) {
        server.route("GET", "^/webdeployments/v1/deployments/([^/]+)/config\\.json$", c -> chat.config(c.group(1)));
        server.route("GET", "^/mobile-sdk-translations/[^/]+/([^/]+)\\.json$", c -> chat.translations(c.group(1)));
        server.route("GET", "^/api/v2/webmessaging/messages$", chat::history);
    }

    private JsonNode deployment(String id) {
        return server.data("chat").path("deployments").path(id);
    }

    private Object config(String deploymentId) {
        JsonNode deployment = deployment(deploymentId);
        if (!deployment.isObject()) return StandInServer.Reply.json(404, server.object().put("status", "NOT_FOUND"));
        return ((ObjectNode) deployment.deepCopy()).put("id", deploymentId).put("deploymentId", deploymentId);
    }

    private Object translations(String language) {
        JsonNode texts = server.data("chat").path("translations").path(language);
        if (!texts.isObject()) return StandInServer.Reply.json(404, server.object().put("status", "NOT_FOUND"));
        return ((ObjectNode) texts.deepCopy()).put("language", language);
    }

    /** A page of the jwt's conversation, newest first (pageNumber counts from 1). */
    private Object history(StandInServer.Call call) {
        String token = call.token() == null ? null : jwts.get(call.token());
        if (token == null) return StandInServer.Reply.json(401, server.object().put("status", "UNAUTHORIZED"));
        List<ObjectNode> messages = new ArrayList<>(conversations.getOrDefault(token, List.of()));
        Collections.reverse(messages);
        int size = Math.max(1, Integer.parseInt(call.query("pageSize") == null ? "25" : call.query("pageSize")));
        int number = Math.max(1, Integer.parseInt(call.query("pageNumber") == null ? "1" : call.query("pageNumber")));
        ArrayNode entities = server.array();
        messages.stream().skip((long) (number - 1) * size).limit(size).forEach(entities::add);
        ObjectNode page = server.object().put("pageSize", size).put("pageNumber", number).put("total", messages.size())
                .put("pageCount", (messages.size() + size - 1) / size);
        page.set("entities", entities);
        return page;
    }

    // ---- the socket

    /** Takes the socket when it is the chat's (/v1?deploymentId=); false leaves it to the other sockets. */
    boolean open(WebSocket conn, URI uri) {
        if (!SOCKET_PATH.equals(uri.getPath()) || uri.getQuery() == null) return false;
        for (String pair : uri.getQuery().split("&")) {
            if (pair.startsWith("deploymentId=")) {
                sockets.put(conn, pair.substring("deploymentId=".length()));
                return true;
            }
        }
        return false;
    }

    void closed(WebSocket conn) {
        sockets.remove(conn);
    }

    /** Answers a request on a chat socket; false when the socket is not the chat's. */
    boolean message(WebSocket conn, String text) {
        String deploymentId = sockets.get(conn);
        if (deploymentId == null) return false;
        JsonNode request;
        try {
            request = StandInServer.JSON.readTree(text);
        } catch (IOException e) {
            conn.send(error(400, "Request is not valid JSON"));
            return true;
        }
        String token = request.path("token").asText("");
        String action = request.path("action").asText("");
        if (!action.equals("configureSession") && !conversations.containsKey(token)) {
            conn.send(error(4007, "Session not found"));
            return true;
        }
        switch (action) {
            case "configureSession" -> {
                if (!deployment(deploymentId).isObject()) {
                    conn.send(error(404, "Deployment not found"));
                    return true;
                }
                boolean newSession = conversations.putIfAbsent(token, new ArrayList<>()) == null;
                ObjectNode body = server.object().put("connected", true).put("newSession", newSession).put("readOnly", false);
                conn.send(response("response", "SessionResponse", body));
            }
            case "onMessage" -> {
                ObjectNode message = request.path("message").deepCopy();
                message.put("id", UUID.randomUUID().toString()).put("direction", "Inbound");
                if (!message.has("type")) message.put("type", "Text");
                message.putObject("channel").put("time", Instant.now().toString());
                List<ObjectNode> conversation = conversations.get(token);
                synchronized (conversation) {
                    if (!"Event".equals(message.path("type").asText())) conversation.add(message);
                }
                conn.send(response("message", "StructuredMessage", message));
            }
            case "getJwt" -> {
                String jwt = UUID.randomUUID().toString();
                jwts.put(jwt, token);
                conn.send(response("response", "JwtResponse", server.object().put("jwt", jwt)
                        .put("exp", Instant.now().plusSeconds(3600).getEpochSecond())));
            }
            default -> conn.send(error(400, "Unknown action " + action));
        }
        return true;
    }

    private String response(String type, String className, JsonNode body) {
        ObjectNode response = server.object().put("type", type).put("class", className).put("code", 200);
        response.set("body", body);
        return response.toString();
    }

    private String error(int code, String text) {
        ObjectNode response = server.object().put("type", "response").put("class", "string").put("code", code);
        response.set("body", TextNode.valueOf(text));
        return response.toString();
    }
}
