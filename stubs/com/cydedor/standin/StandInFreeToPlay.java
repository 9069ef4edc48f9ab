// Part of the backend stand-in (see StandInServer): the free-to-play prediction game
// (FTPExternalApiService) of data/free_to_play.json. The game (GetFTPGameInfoResponse list), whether it
// is shown to a player (FTPVisibilityResponse), the player's current state (GetCurrentFTPStateResponse:
// the round's questions, READY_TO_PLAY or, once predicted, PLAYED with the chosen answers), the
// prediction itself (CreateFTPTicketRequest -> CreateFTPTicketResponse: one a round, one answer a
// question, as many as the player's level asks) and the player's history (FTPHistoryResponse, paged).
// Players are known by their lcMemberId (playerId) while logged in; the predictions are kept here.
package com.cydedor.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class StandInFreeToPlay {

    private final StandInServer server;
    private final StandInState state;
    /** The predictions of each player (by lcMemberId), oldest first. */
    private final Map<Long, List<ObjectNode>> predictions = new HashMap<>();
    private long nextPredictionId = 560_001L;

    private StandInFreeToPlay(StandInServer server, StandInState state) {
        this.server = server;
        this.state = state;
    }

    static void register(StandInServer server, StandInState state) {
        StandInFreeToPlay ftp = new StandInFreeToPlay(server, state);
        server.route("POST", "/ftp-games/api/games$", ftp::games);
        server.route("POST", "/ftp-games/api/games/isVisible$", ftp::visibility);
        server.route("POST", "/ftp-games/api/game/player/current-state$", ftp::currentState);
        server.route("POST", "/ftp-games/api/prediction/create$", ftp::create);
        server.route("POST", "/ftp-games/api/prediction/history$", ftp::history);
    }

    private ObjectNode player(StandInServer.Call call) throws IOException {
        return state.userByLcMemberId(call.body().path("playerId").asLong());
    }

    private StandInServer.Reply unauthorized() {
        return StandInServer.Reply.json(401, server.object().put("status", "INVALID_SESSION").put("message", "session expired"));
    }

    private StandInServer.Reply refused(int status, String message) {
        return StandInServer.Reply.json(status, server.object().put("status", "ERROR").put("message", message));
    }

    private synchronized List<ObjectNode> predictionsOf(ObjectNode user) {
        return predictions.computeIfAbsent(user.path("lcMemberId").asLong(), id -> new ArrayList<>());
    }

    /** The player's level: one above the rounds already predicted, at most the game's last level. */
    private int level(JsonNode game, List<ObjectNode> played) {
        return Math.min(played.size() + 1, game.path("maxLevel").asInt(1));
    }

    private JsonNode gameLevel(JsonNode game, int level) {
        for (JsonNode l : game.path("gameLevels")) {
            if (l.path("levelNumber").asInt() == level) return l;
        }
        return server.object();
    }

    private ObjectNode playedIn(List<ObjectNode> played, long offerId) {
        for (ObjectNode p : played) {
            if (p.path("offerId").asLong() == offerId) return p;
        }
        return null;
    }

    private Object games(StandInServer.Call call) throws IOException {
        if (player(call) == null) return unauthorized();
        ObjectNode game = ((ObjectNode) server.data("free_to_play").path("game")).deepCopy();
        long day = 24L * 3600 * 1000;
        game.put("startsAt", System.currentTimeMillis() / day * day);
        return server.array().add(game);
    }

    private Object visibility(StandInServer.Call call) throws IOException {
        return server.object().put("isVisible", player(call) != null);
    }

    private Object currentState(StandInServer.Call call) throws IOException {
        ObjectNode user = player(call);
        if (user == null) return unauthorized();
        JsonNode data = server.data("free_to_play");
        JsonNode game = data.path("game");
        if (call.body().path("gameId").asLong() != game.path("gameId").asLong()) return refused(404, "GAME_NOT_FOUND");
        List<ObjectNode> played = predictionsOf(user);
        int level = level(game, played);
        JsonNode gameLevel = gameLevel(game, level);
        ObjectNode offer = ((ObjectNode) data.path("offer")).deepCopy();
        ObjectNode prediction = playedIn(played, offer.path("offerId").asLong());
        Set<Long> chosen = new HashSet<>();
        if (prediction != null) {
            for (JsonNode id : prediction.path("answerIds")) chosen.add(id.asLong());
        }
        for (JsonNode question : offer.path("questions")) {
            ((ObjectNode) question).put("status", "ACTIVE").remove("eventId");
            for (JsonNode answer : question.path("answers")) {
                ((ObjectNode) answer).put("isSelected", chosen.contains(answer.path("answerId").asLong())).put("isCorrect", false);
            }
        }
        int totalPrizes = 0;
        for (JsonNode l : game.path("gameLevels")) totalPrizes += l.path("totalPrizesCount").asInt();
        ObjectNode prizes = server.object().put("claimedPrizes", 0).put("totalPrizesCount", totalPrizes);
        prizes.set("availablePrizes", server.array());
        ObjectNode reply = server.object()
                .put("currentState", prediction != null ? "PLAYED" : "READY_TO_PLAY")
                .put("currentLevel", prediction != null ? prediction.path("level").asInt() : level)
                .put("currentProgress", played.size())
                .put("maxLevel", game.path("maxLevel").asInt())
                .put("isMaxPrizeWon", false)
                .put("numberOfMatchesToPlay", gameLevel.path("numberOfMatchesToPlay").asInt())
                .put("numberOfMatchesToOffer", gameLevel.path("numberOfMatchesToOffer").asInt())
                .put("usedJokers", 0)
                .put("totalJokerCount", game.path("totalJokersCount").asInt());
        reply.set("availableActions", server.array());
        reply.set("prizes", prizes);
        reply.set("dailyOffer", offer);
        reply.set("messages", server.array());
        return reply;
    }

    /** A prediction for the round: refused for a second one, an answer not of the round, two answers to one question, or a count other than the level's. */
    private Object create(StandInServer.Call call) throws IOException {
        ObjectNode user = player(call);
        if (user == null) return unauthorized();
        JsonNode body = call.body();
        JsonNode data = server.data("free_to_play");
        JsonNode game = data.path("game");
        if (body.path("gameId").asLong() != game.path("gameId").asLong()) return refused(404, "GAME_NOT_FOUND");
        JsonNode offer = data.path("offer");
        synchronized (this) {
            List<ObjectNode> played = predictionsOf(user);
            if (playedIn(played, offer.path("offerId").asLong()) != null) return refused(409, "ALREADY_PLAYED");
            Set<Long> questions = new HashSet<>();
            ArrayNode details = server.array();
            for (JsonNode id : body.path("answerIds")) {
                JsonNode found = null;
                for (JsonNode question : offer.path("questions")) {
                    for (JsonNode answer : question.path("answers")) {
                        if (answer.path("answerId").asLong() == id.asLong()) {
                            found = question;
                            JsonNode match = question.path("matchDetails");
                            details.add(server.object()
                                    .put("startTime", match.path("startTime").asLong()).put("matchTime", match.path("startTime").asLong())
                                    .put("competition", match.path("competition").asText()).put("sport", match.path("sport").asText())
                                    .put("home", match.path("home").asText()).put("away", match.path("away").asText())
                                    .put("question", question.path("text").asText()).put("answer", answer.path("text").asText())
                                    .put("result", "").put("status", "ACTIVE")
                                    .put("sportId", match.path("sportId").asLong()).put("eventId", question.path("eventId").asLong()));
                        }
                    }
                }
                if (found == null) return refused(400, "UNKNOWN_ANSWER");
                if (!questions.add(found.path("questionId").asLong())) return refused(400, "ONE_ANSWER_PER_MATCH");
            }
            int level = level(game, played);
            if (questions.size() != gameLevel(game, level).path("numberOfMatchesToPlay").asInt()) {
                return refused(400, "WRONG_NUMBER_OF_MATCHES");
            }
            long now = System.currentTimeMillis();
            ObjectNode prediction = server.object()
                    .put("predictionId", nextPredictionId++).put("offerId", offer.path("offerId").asLong())
                    .put("date", now).put("level", level);
            prediction.set("answerIds", body.path("answerIds").deepCopy());
            prediction.set("predictionDetails", details);
            played.add(prediction);
        }
        return server.object().put("message", "Prediction accepted").put("status", "CREATED");
    }

    private Object history(StandInServer.Call call) throws IOException {
        ObjectNode user = player(call);
        if (user == null) return unauthorized();
        JsonNode body = call.body();
        JsonNode game = server.data("free_to_play").path("game");
        int page = Math.max(0, body.path("pageNumber").asInt());
        int size = Math.max(1, body.path("pageSize").asInt(10));
        List<ObjectNode> played;
        synchronized (this) {
            played = new ArrayList<>(predictionsOf(user));
        }
        ArrayNode items = server.array();
        if (body.path("gameId").asLong() == game.path("gameId").asLong()) {
            for (int i = played.size() - 1 - page * size; i >= 0 && items.size() < size; i--) {
                ObjectNode p = played.get(i);
                ObjectNode item = server.object().put("action", "PLAYED").put("date", p.path("date").asLong()).put("isMaxLevelPrize", false);
                item.set("level", server.object().put("currentLevel", p.path("level").asLong()).put("maxLevel", game.path("maxLevel").asLong()));
                ObjectNode prediction = server.object().put("predictionId", p.path("predictionId").asLong())
                        .put("date", p.path("date").asLong()).put("status", "ACTIVE");
                prediction.set("predictionDetails", p.path("predictionDetails"));
                item.set("prediction", prediction);
                items.add(item);
            }
        }
        boolean hasNext = body.path("gameId").asLong() == game.path("gameId").asLong() && played.size() > (page + 1) * size;
        ObjectNode reply = server.object().put("pageSize", size);
        reply.set("pageable", server.object().put("page", page).put("hasNext", hasNext));
        reply.set("items", items);
        return reply;
    }
}
