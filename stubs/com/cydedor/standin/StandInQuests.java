// Part of the backend stand-in (see StandInServer): the casino quest of data/quests.json for the player
// of the casino session key (QuestApiService): the ongoing quest (QuestLobbyResponse) with the player's
// level, the player's progress (QuestProgressResponse) and the quest's rewards
// (QuestAvailableRewardsResponse), unlocked up to the player's level.
package com.cydedor.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class StandInQuests {

    private final StandInServer server;
    private final StandInState state;

    private StandInQuests(StandInServer server, StandInState state) {
        this.server = server;
        this.state = state;
    }

    static void register(StandInServer server, StandInState state) {
        StandInQuests quests = new StandInQuests(server, state);
        server.route("GET", "/quests/ongoing/MOBILE/[A-Za-z]+$", quests::lobby);
        server.route("GET", "/quests/player-progress/([\\w-]+)$", quests::progress);
        server.route("GET", "/quests/available-rewards/([\\w-]+)/MOBILE/[A-Za-z]+$", quests::rewards);
    }

    /** The player's points and the level they reach: the last level whose points they have. */
    private record Standing(double points, int level, double nextLevelPoints) {}

    private Standing standing(JsonNode data, ObjectNode user) {
        double points = data.path("points").path(user.path("username").asText()).asDouble(0);
        JsonNode levels = data.path("quest").path("levelPoints");
        int level = 0;
        for (int i = 0; i < levels.size(); i++) {
            if (points >= levels.get(i).asDouble()) level = i;
        }
        double next = level + 1 < levels.size() ? levels.get(level + 1).asDouble() : levels.get(level).asDouble();
        return new Standing(points, level, next);
    }

    private ObjectNode player(StandInServer.Call call) {
        return state.userByCasinoKey(call.header("omegaSessionKey"));
    }

    private StandInServer.Reply unauthorized() {
        return StandInServer.Reply.json(401, server.object().put("status", "INVALID_SESSION").put("message", "session expired"));
    }

    private Object lobby(StandInServer.Call call) {
        ObjectNode user = player(call);
        if (user == null) return unauthorized();
        JsonNode data = server.data("quests");
        ObjectNode quest = ((ObjectNode) data.path("quest")).deepCopy();
        Standing standing = standing(data, user);
        ArrayNode games = server.array();
        for (JsonNode id : data.path("quest").path("games")) {
            for (JsonNode game : server.data("casino").path("games")) {
                if (game.path("id").asLong() == id.asLong()) games.add(game);
            }
        }
        quest.set("games", games);
        quest.remove("levelPoints");
        quest.put("currentLevel", standing.level()).put("nextLevel", Math.min(standing.level() + 1, quest.path("totalLevels").asInt()))
                .put("points", standing.points()).put("pointBalance", standing.points()).put("progressPoints", standing.points())
                .put("nextLevelReachPoints", standing.nextLevelPoints());
        return quest;
    }

    private Object progress(StandInServer.Call call) {
        ObjectNode user = player(call);
        if (user == null) return unauthorized();
        JsonNode data = server.data("quests");
        if (!data.path("quest").path("uuid").asText().equals(call.group(1))) {
            return StandInServer.Reply.json(404, server.object().put("status", "NOT_FOUND"));
        }
        Standing standing = standing(data, user);
        return server.object().put("currentLevel", standing.level()).put("nextLevel", standing.level() + 1)
                .put("unlockPoints", standing.nextLevelPoints()).put("playerProgress", standing.points());
    }

    private Object rewards(StandInServer.Call call) {
        ObjectNode user = player(call);
        if (user == null) return unauthorized();
        JsonNode data = server.data("quests");
        if (!data.path("quest").path("uuid").asText().equals(call.group(1))) {
            return StandInServer.Reply.json(404, server.object().put("status", "NOT_FOUND"));
        }
        int level = standing(data, user).level();
        ArrayNode rewards = server.array();
        for (JsonNode reward : data.path("rewards")) {
            ObjectNode out = ((ObjectNode) reward).deepCopy();
            out.put("rewardStatus", reward.path("level").asInt() <= level ? "UNLOCKED" : "LOCKED");
            out.remove("game");
            for (JsonNode game : server.data("casino").path("games")) {
                if (reward.has("game") && game.path("id").asLong() == reward.path("game").asLong()) out.set("game", game);
            }
            rewards.add(out);
        }
        return rewards;
    }
}
