// Part of the backend stand-in (see StandInServer): the casino of data/casino.json: the lobby
// (CasinoLobbyResponse), the navigation pages (CasinoNavigationPageResponse), the providers
// (CasinoProviderResponse, each with the page of its games), a page's games, whole
// (CasinoPageGamesResponse) or a page at a time with provider and game-type filters
// (CasinoPagePaginatedGamesResponse), and one game (CasinoGameResponse).
package com.cydedor.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

final class StandInCasino {

    private final StandInServer server;

    StandInCasino(StandInServer server) {
        this.server = server;
    }

    /** The lobby: its widgets, and every game a widget names. */
    ObjectNode lobby() {
        JsonNode casino = server.data("casino");
        ObjectNode lobby = ((ObjectNode) casino.path("lobby")).deepCopy();
        Set<Long> named = new HashSet<>();
        ArrayNode widgetIds = server.array();
        for (JsonNode widget : lobby.path("widgets")) {
            widgetIds.add(widget.path("widgetId").asInt());
            for (JsonNode id : widget.path("games")) named.add(id.asLong());
        }
        ArrayNode games = server.array();
        for (JsonNode game : casino.path("games")) {
            if (named.contains(game.path("id").asLong())) games.add(game);
        }
        lobby.set("widgetsIds", widgetIds);
        lobby.set("games", games);
        return lobby;
    }

    ArrayNode pages() {
        return (ArrayNode) server.data("casino").path("pages");
    }

    /** Every provider of the casino (List of CasinoProviderResponse), each with the page of its games. */
    ArrayNode providers() {
        return (ArrayNode) server.data("casino").path("providers");
    }

    /** GET: the page's games (a provider's page: the provider's games); POST: one page of them, filtered by provider or game type. */
    Object page(int pageId, StandInServer.Call call) throws IOException {
        JsonNode casino = server.data("casino");
        String name = null;
        for (JsonNode page : casino.path("pages")) {
            if (page.path("pageId").asInt() == pageId) name = page.path("name").asText();
        }
        int providerId = -1;
        for (JsonNode provider : casino.path("providers")) {
            if (provider.path("pageId").asInt() == pageId) {
                name = provider.path("name").asText();
                providerId = provider.path("providerId").asInt();
            }
        }
        if (name == null) return StandInServer.Reply.json(404, server.object().put("status", "NOT_FOUND"));
        ArrayNode games = server.array();
        for (JsonNode game : casino.path("games")) {
            if (game.path("provider").path("id").asInt() == providerId) {
                games.add(game);
                continue;
            }
            for (JsonNode page : game.path("pages")) {
                if (page.asInt() == pageId) {
                    games.add(game);
                    break;
                }
            }
        }
        if ("GET".equals(call.method)) {
            ObjectNode response = server.object().put("id", pageId).put("pageName", name);
            response.set("category", games);
            return response;
        }
        return paginated(games, call.body());
    }

    private ObjectNode paginated(ArrayNode games, JsonNode body) {
        Set<Integer> providers = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (JsonNode filter : body.path("filter")) {
            if ("PROVIDER".equals(filter.path("filterType").asText())) providers.add(filter.path("filterId").asInt());
            if ("GAME_TYPE".equals(filter.path("filterType").asText())) types.add(filter.path("filterId").asInt());
        }
        ArrayNode matching = server.array();
        Map<Integer, ObjectNode> providerCounts = new LinkedHashMap<>();
        Map<Integer, ObjectNode> typeCounts = new LinkedHashMap<>();
        for (JsonNode game : games) {
            int provider = game.path("provider").path("id").asInt();
            int type = game.path("gameType").path("id").asInt();
            count(providerCounts, provider, game.path("provider").path("name").asText());
            count(typeCounts, type, game.path("gameType").path("name").asText());
            if (!providers.isEmpty() && !providers.contains(provider)) continue;
            if (!types.isEmpty() && !types.contains(type)) continue;
            matching.add(game);
        }
        int page = body.path("pagination").path("page").asInt(0);
        int size = Math.max(1, body.path("pagination").path("size").asInt(20));
        ArrayNode shown = server.array();
        for (int i = page * size; i < Math.min(matching.size(), (page + 1) * size); i++) shown.add(matching.get(i));
        ObjectNode response = server.object();
        response.set("games", shown);
        response.set("pagination", server.object().put("currentPage", page).put("size", size)
                .put("totalElements", matching.size()).put("totalPages", (matching.size() + size - 1) / size));
        ObjectNode filters = server.object();
        filters.set("PROVIDER", server.array().addAll(providerCounts.values()));
        filters.set("GAME_TYPE", server.array().addAll(typeCounts.values()));
        response.set("filters", filters);
        return response;
    }

    private void count(Map<Integer, ObjectNode> counts, int id, String name) {
        ObjectNode item = counts.computeIfAbsent(id, k -> server.object().put("id", id).put("name", name).put("numberOfGames", 0));
        item.put("numberOfGames", item.path("numberOfGames").asInt() + 1);
    }

    Object game(int id) {
        for (JsonNode game : server.data("casino").path("games")) {
            if (game.path("id").asInt() == id) return game;
        }
        return StandInServer.Reply.json(404, server.object().put("status", "NOT_FOUND"));
    }
}
