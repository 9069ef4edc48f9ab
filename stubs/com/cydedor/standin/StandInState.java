// Part of the backend stand-in (see StandInServer): what the app has posted since the stand-in started.
// The players come from data/users.json; login sessions, balances, paid tickets, deposits and
// settings changes are kept here and answer the app's later reads.
package com.cydedor.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class StandInState {

    private final StandInServer server;
    /** userId -> the player's record, a copy of its users.json entry that settings changes update */
    private final Map<Integer, ObjectNode> users = new LinkedHashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final List<ObjectNode> tickets = new ArrayList<>();
    private final List<ObjectNode> transactions = new ArrayList<>();
    private final Set<String> usedVouchers = new HashSet<>();
    private final Map<Integer, Set<Long>> favoriteGames = new HashMap<>();
    private long lastTicketId = 100_000_000L;
    private long lastReservationId = 7_400_000L;
    private long lastTransactionId = 55_000_000L;

    StandInState(StandInServer server) {
        this.server = server;
        for (JsonNode user : server.data("users")) {
            ObjectNode copy = user.deepCopy();
            users.put(copy.path("userId").asInt(), copy);
        }
    }

    // ---- players and sessions

    /** The player whose username or e-mail this is, or null. */
    synchronized ObjectNode findUser(String name) {
        if (name == null) return null;
        for (ObjectNode user : users.values()) {
            if (name.equalsIgnoreCase(user.path("username").asText()) || name.equalsIgnoreCase(user.path("email").asText())) {
                return user;
            }
        }
        return null;
    }

    /** Opens a session for the player; its id and the player's token are written into the record. */
    synchronized ObjectNode openSession(ObjectNode user) {
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        String jwt = token(user);
        int userId = user.path("userId").asInt();
        sessions.put(sessionId, userId);
        tokens.put(jwt, userId);
        user.put("sessionId", sessionId);
        user.put("jwt", jwt);
        return user;
    }

    synchronized void closeSession(String sessionId) {
        Integer userId = sessions.remove(sessionId);
        if (userId != null) {
            ObjectNode user = users.get(userId);
            tokens.remove(user.path("jwt").asText());
            user.remove("sessionId");
            user.remove("jwt");
        }
    }

    synchronized ObjectNode userBySession(String sessionId) {
        Integer userId = sessionId == null ? null : sessions.get(sessionId);
        return userId == null ? null : users.get(userId);
    }

    synchronized ObjectNode userByToken(String token) {
        Integer userId = token == null ? null : tokens.get(token);
        return userId == null ? null : users.get(userId);
    }

    synchronized ObjectNode userByLcMemberId(long lcMemberId) {
        for (ObjectNode user : users.values()) {
            if (user.path("lcMemberId").asLong() == lcMemberId && user.has("sessionId")) return user;
        }
        return null;
    }

    /** The player with this id, logged in or not; null when there is none. */
    synchronized ObjectNode userById(int userId) {
        return users.get(userId);
    }

    /** The player whose record holds this value under the field (e.g. a key a login handed out), or null. */
    synchronized ObjectNode userWith(String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (ObjectNode user : users.values()) {
            if (value.equals(user.path(field).asText(null))) return user;
        }
        return null;
    }

    /** Keeps a newly registered player under the next free id; returns his record. */
    synchronized ObjectNode addUser(ObjectNode user) {
        int userId = users.keySet().stream().mapToInt(Integer::intValue).max().orElse(200_000) + 1;
        user.put("userId", userId);
        users.put(userId, user);
        return user;
    }

    /**
     * The logged-in player a request speaks for: by the session id in its body (at the top or in the
     * ticket it carries), else by the token in its headers. Null when there is none.
     */
    ObjectNode user(StandInServer.Call call) throws IOException {
        JsonNode body = call.body();
        for (JsonNode holder : new JsonNode[]{body, body.path("ticket"), body.path("externalWebTicket")}) {
            ObjectNode user = userBySession(holder.path("sessionId").asText(null));
            if (user != null) return user;
        }
        return userByToken(call.token());
    }

    /** An unsigned JWT whose payload carries the player's ids, as the app reads lcMemberId from it. */
    private String token(ObjectNode user) {
        ObjectNode header = server.object().put("alg", "HS256").put("typ", "JWT");
        long now = System.currentTimeMillis() / 1000L;
        ObjectNode payload = server.object()
                .put("sub", user.path("username").asText())
                .put("userId", user.path("userId").asInt())
                .put("lcMemberId", user.path("lcMemberId").asLong())
                .put("iat", now)
                .put("exp", now + 24 * 3600);
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        // The header names HS256, but the third part is the base64url of a random UUID, not an
        // HMAC of the first two parts. A party that checks HS256 signatures will therefore refuse
        // the token, while the payload still reads by base64url-decoding the middle part.
        return encoder.encodeToString(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- money

    /** Takes the amount from the betting balance; false, and nothing taken, when it holds less. */
    synchronized boolean debit(ObjectNode user, double amount) {
        double balance = user.path("bettingBalance").asDouble();
        if (amount <= 0 || balance < amount) return false;
        user.put("bettingBalance", round(balance - amount));
        return true;
    }

    synchronized void credit(ObjectNode user, double amount) {
        user.put("bettingBalance", round(user.path("bettingBalance").asDouble() + amount));
    }

    /** Marks a voucher code used; false when it was used before. */
    synchronized boolean useVoucher(String code) {
        return usedVouchers.add(code);
    }

    /** Reserves the amount of a payout (taken from the balance before) under a new reservation number. */
    synchronized long reserve(ObjectNode user, double amount) {
        user.put("bettingReserved", round(user.path("bettingReserved").asDouble() + amount));
        return ++lastReservationId;
    }

    /**
     * Logs a money movement of the player (a deposit, a ticket's stake, a payout reservation) as the
     * transactions screen reads it (TransactionResponse); the balance is the one after the movement.
     */
    synchronized void addTransaction(ObjectNode user, boolean income, String type, double amount, String ticketId, String withdrawalCode) {
        double after = user.path("bettingBalance").asDouble();
        long now = System.currentTimeMillis();
        ObjectNode transaction = server.object()
                .put("userId", user.path("userId").asInt())
                .put("id", ++lastTransactionId)
                .put("time", now)
                .put("creationTime", now)
                .put("amount", amount)
                .put("balance", round(income ? after - amount : after + amount))
                .put("balanceAfter", after)
                .put("withdrawalCode", withdrawalCode)
                .put("slipType", ticketId == null ? null : "SPORT_BETTING")
                .put("ticketId", ticketId)
                .put("currency", "BAM")
                .put("flag", income ? "INCOME" : "OUTCOME")
                .put("type", type)
                .put("typeWithMoneyDetails", type)
                .put("state", "COMPLETED")
                .put("canBeCancelled", false)
                .putNull("typeDescription")
                .putNull("slipTypeDescription")
                .putNull("typeWithMoneyDetailsDescription");
        transactions.add(transaction);
    }

    /** The player's transactions, newest first. */
    synchronized List<ObjectNode> transactions(ObjectNode user) {
        List<ObjectNode> list = new ArrayList<>();
        for (int i = transactions.size() - 1; i >= 0; i--) {
            if (transactions.get(i).path("userId").asInt() == user.path("userId").asInt()) list.add(transactions.get(i).deepCopy());
        }
        return list;
    }

    // ---- casino

    /** The player of a casino session key (given out by start-casino as "omega-" and the session id). */
    ObjectNode userByCasinoKey(String key) {
        return key == null || !key.startsWith("omega-") ? null : userBySession(key.substring("omega-".length()));
    }

    synchronized void favorite(ObjectNode user, long gameId, boolean add) {
        Set<Long> games = favoriteGames.computeIfAbsent(user.path("userId").asInt(), k -> new java.util.LinkedHashSet<>());
        if (add) games.add(gameId); else games.remove(gameId);
    }

    synchronized Set<Long> favorites(ObjectNode user) {
        return new java.util.LinkedHashSet<>(favoriteGames.getOrDefault(user.path("userId").asInt(), Set.of()));
    }

    // ---- tickets

    synchronized long nextTicketId() {
        return ++lastTicketId;
    }

    synchronized void addTicket(ObjectNode ticket) {
        tickets.add(ticket);
    }

    /** The player's tickets, newest first. */
    synchronized List<ObjectNode> tickets(long lcMemberId) {
        List<ObjectNode> list = new ArrayList<>();
        for (int i = tickets.size() - 1; i >= 0; i--) {
            if (tickets.get(i).path("lcMemberId").asLong() == lcMemberId) list.add(tickets.get(i).deepCopy());
        }
        return list;
    }

    synchronized ObjectNode ticket(long tid) {
        for (ObjectNode ticket : tickets) {
            if (ticket.path("tid").asLong() == tid) return ticket.deepCopy();
        }
        return null;
    }

    /** Settles a sport ticket still in play by its cash-out: paid out at the amount, no longer in play. */
    synchronized boolean cashOut(long tid, double amount) {
        for (ObjectNode ticket : tickets) {
            if (ticket.path("tid").asLong() != tid || !"ACTIVE".equals(ticket.path("ticketStatus").asText())) continue;
            ticket.put("ticketStatus", "WINNER").put("cashoutStatus", "CASHED_OUT").put("realPayment", amount).put("realNetoPayment", amount);
            return true;
        }
        return false;
    }

    static double round(double value) {
        return Math.round(value * 100.0) / 100.0;
    }
}
