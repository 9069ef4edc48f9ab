// Part of the backend stand-in (see StandInServer): the player's inbox (InboxExternalApiService). The
// threads of data/inbox.json, per lcMemberId (the app's playerId); what the player does to a thread
// (opens, deletes, restores) is kept here and shapes the later answers (folders, new-message count).
package com.cydedor.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class StandInInbox {

    private final StandInServer server;
    /** Thread id -> the thread as the player left it. */
    private final Map<String, ObjectNode> threads = new HashMap<>();

    StandInInbox(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        StandInInbox inbox = new StandInInbox(server);
        server.route("POST", "/inbox-channel/v2/api/player/thread/search$", inbox::search);
        server.route("POST", "/inbox-channel/v2/api/player/thread/get$", inbox::get);
        server.route("POST", "/inbox-channel/v2/api/player/thread/newMessagesCount$", inbox::newCount);
        server.route("PUT", "/inbox-channel/v2/api/player/thread/update$", inbox::update);
        server.route("POST", "/player-channel-subscription/v2/api/players$",
                c -> server.object().set("activeSubscriptions", server.array().add("INBOX")));
        server.route("POST", "/player-channel-subscription/v2/api/players/(un)?subscribe$", c -> null);
    }

    /** The player's threads, newest first. */
    private synchronized List<ObjectNode> threadsOf(long playerId) {
        JsonNode data = server.data("inbox").path(Long.toString(playerId));
        List<ObjectNode> list = new ArrayList<>();
        for (JsonNode thread : data) {
            list.add(threads.computeIfAbsent(thread.path("id").asText(), id -> (ObjectNode) thread));
        }
        list.sort((a, b) -> Long.compare(b.path("createdAt").asLong(), a.path("createdAt").asLong()));
        return list;
    }

    private static boolean inFolder(JsonNode thread, String folder) {
        boolean deleted = thread.path("isPlayerDeleted").asBoolean() || thread.path("isPlayerArchived").asBoolean();
        switch (folder) {
            case "ARCHIVED": return deleted;
            case "NEW": return !deleted && !thread.path("isPlayerOpened").asBoolean();
            default: return !deleted;
        }
    }

    private Object search(StandInServer.Call call) throws IOException {
        JsonNode body = call.body();
        int limit = Math.max(1, body.path("limit").asInt(20));
        int page = Math.max(0, body.path("offset").asInt(0));
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode thread : threadsOf(body.path("playerId").asLong())) {
            if (inFolder(thread, body.path("folder").asText("INBOX"))) found.add(thread);
        }
        ArrayNode items = server.array();
        for (int i = page * limit; i < Math.min(found.size(), (page + 1) * limit); i++) items.add(found.get(i));
        ObjectNode response = server.object().put("pageSize", limit);
        response.set("items", items);
        response.set("pageable", server.object().put("page", page).put("hasNext", (page + 1) * limit < found.size()));
        return response;
    }

    private ObjectNode thread(JsonNode body) throws IOException {
        String id = body.path("threadId").asText();
        for (ObjectNode thread : threadsOf(body.path("playerId").asLong())) {
            if (thread.path("id").asText().equals(id)) return thread;
        }
        return null;
    }

    /** Opening a thread marks it read. */
    private Object get(StandInServer.Call call) throws IOException {
        ObjectNode thread = thread(call.body());
        if (thread == null) return StandInServer.Reply.json(404, server.object().put("status", "NOT_FOUND"));
        synchronized (this) {
            if (!thread.path("isPlayerOpened").asBoolean()) {
                thread.put("isPlayerOpened", true).put("openedAt", System.currentTimeMillis());
            }
        }
        return thread;
    }

    private Object newCount(StandInServer.Call call) throws IOException {
        int count = 0;
        for (ObjectNode thread : threadsOf(call.body().path("playerId").asLong())) {
            if (inFolder(thread, "NEW")) count++;
        }
        return server.object().put("count", count);
    }

    private Object update(StandInServer.Call call) throws IOException {
        JsonNode body = call.body();
        ObjectNode thread = thread(body);
        if (thread == null) return StandInServer.Reply.json(404, server.object().put("status", "NOT_FOUND"));
        synchronized (this) {
            thread.put("isPlayerDeleted", body.path("isDeleted").asBoolean());
            thread.put("isPlayerArchived", body.path("isArchived").asBoolean());
            if (body.hasNonNull("isFavourite")) thread.put("isPlayerFavorite", body.path("isFavourite").asBoolean());
        }
        return null;
    }
}
