// Part of the backend stand-in (see StandInServer): the casino quest of data/quests.json for the player
// of the casino session key (QuestApiService): the ongoing quest (QuestLobbyResponse) with the player's
// level, the player's progress (QuestProgressResponse) and the quest's rewards
// (QuestAvailableRewardsResponse), unlocked up to the player's level; a reward claimed
// (QuestClaimRewardResponse) is paid with the player's points and redeemed once.
package com.cydedor.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class StandInQuests {

    private final StandInServer server;
    private final StandInState state;
    /** The rewards players claimed ("username/reward uuid") and the points they spent on them, by username. */
    private final Set<String> claimed = new HashSet<>();
    private final Map<String, Double> spent = new HashMap<>();

    private StandInQuests(StandInServer server, StandInState state) {
        this.server = server;
        this.state = state;
    }

    static void register(StandInServer server, StandInState state) {
        StandInQuests quests = new StandInQuests(server, state);
        server.route("GET", "/quests/ongoing/MOBILE/[A-Za-z]+$", quests::lobby);
        server.route("GET", "/quests/player-progress/([\\w-]+)$", quests::progress);
        server.route("GET", "/quests/available-rewards/([\\w-]+)/MOBILE/[A-Za-z]+$", quests::rewards);
        server.route("PUT", "/quests/rewards$", quests::claim);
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
                .put("points", standing.points()).put("pointBalance", standing.points() - spent(user)).put("progressPoints", standing.points())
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
            out.put("rewardStatus", isClaimed(user, reward) ? "REDEEMED" : reward.path("level").asInt() <= level ? "UNLOCKED" : "LOCKED");
            out.remove("game");
            for (JsonNode game : server.data("casino").path("games")) {
                if (reward.has("game") && game.path("id").asLong() == reward.path("game").asLong()) out.set("game", game);
            }
            rewards.add(out);
        }
        return rewards;
    }

    private synchronized double spent(ObjectNode user) {
        return spent.getOrDefault(user.path("username").asText(), 0.0);
    }

    private synchronized boolean isClaimed(ObjectNode user, JsonNode reward) {
        return claimed.contains(user.path("username").asText() + "/" + reward.path("uuid").asText());
    }

    /**
     * Claims the payload's reward of the quest: once the player's level has unlocked it and their
     * points left cover its cost, which the claim spends; a reward is redeemed once.
     */
    private synchronized Object claim(StandInServer.Call call) throws IOException {
        ObjectNode user = player(call);
        if (user == null) return unauthorized();
        JsonNode data = server.data("quests");
        JsonNode payload = call.body();
        JsonNode reward = null;
        for (JsonNode r : data.path("rewards")) {
            if (r.path("uuid").asText().equals(payload.path("rewardUUID").asText())) reward = r;
        }
        String status;
        Standing standing = standing(data, user);
        if (reward == null || !data.path("quest").path("uuid").asText().equals(payload.path("questUUID").asText())) {
            status = "REWARD_NOT_FOUND";
        } else if (isClaimed(user, reward)) {
            status = "REWARD_ALREADY_CLAIMED";
        } else if (reward.path("level").asInt() > standing.level()) {
            status = "REWARD_LOCKED";
        } else if (standing.points() - spent(user) < reward.path("cost").asDouble()) {
            status = "INSUFFICIENT_FUNDS";
        } else {
            claimed.add(user.path("username").asText() + "/" + reward.path("uuid").asText());
            spent.merge(user.path("username").asText(), reward.path("cost").asDouble(), Double::sum);
            status = "OK";
        }
        return server.object().put("status", status);
    }
}
