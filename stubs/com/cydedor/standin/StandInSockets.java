// Part of the backend stand-in (see StandInServer): the web sockets of the app, which the real backend
// serves on its push broker, its sport gateway and its casino quest service. A plain Java-WebSocket
// server on another loopback port; the HTTP stand-in sends every web socket handshake on to it (307),
// so the app still reaches it through backend.url alone.
// - /ps/websocket/notifications?sessionKey= (QuestNotificationSocketClient): a casino session's quest
//   notifications. Quest progress is made in the game provider's games, which never reach the
//   stand-in, so the socket stays open and quiet; an unknown session key is refused.
// - every other path speaks STOMP 1.2 (PushClient behind LiveBetDataStream, ExternalSocketClient of the
//   sport results): CONNECT, SUBSCRIBE /topic/to_all and /user/queue/to_user, SEND of the push
//   subscription to /endpoint/subscription (SocketPushSubscriptionRequest / PushSubscription), which
//   is kept per connection and decides what the connection is sent. Messages carry {"type", "data"}
//   (SocketRawPayload / RawPayload). The live feed of data/live.json moves the odds of matches of
//   data/offer.json, one step every "everySeconds" from the first push subscription on: ODD_CHANGE
//   (OddChange / SocketResultsOddChangeData shape) on the user queue of the connections that follow
//   the match, BET_STOP and BET_START on /topic/to_all. A paid ticket's acknowledgement
//   (TICKET_PAYIN_ACK, TicketAckData) goes to the user queue of the player's connections.
// The odds the feed has moved are also the ones the HTTP offer answers with (see StandInOffer).
// - /lucky6-offer/ws/... (MLS6SocketClient, plain text frames): the Lucky 6 draws of data/lucky6.json on
//   the offer's timetable (StandInLucky6), as LuckyDraw objects: START when a draw is due, one BALL a
//   second (35 of the numbers, shuffled by the draw's id), STOP, and COUNTDOWN to the next draw
//   between; a path naming "fast" follows LUCKY_SIX_FAST.
// - /v1?deploymentId= (the chat SDK's web messaging): the support chat's conversations (StandInChat).
package com.cydedor.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

final class StandInSockets extends WebSocketServer {

    private static final String QUEST_PATH = "/ps/websocket/notifications";
    private static final String LUCKY6_PATH = "/lucky6-offer/ws/";
    private static final int LUCKY6_BALLS = 35;
    private static final String SUBSCRIPTION_DESTINATION = "/endpoint/subscription";
    private static final String TOPIC_TO_ALL = "/topic/to_all";
    private static final String QUEUE_TO_USER = "/user/queue/to_user";
    private static final long ODD_FACTOR = 100_000L;
    private static final int HEART_BEAT_MS = 10_000;

    private final StandInServer server;
    private final StandInState state;
    private final StandInChat chat;
    private final CountDownLatch started = new CountDownLatch(1);
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "stand-in sockets");
        thread.setDaemon(true);
        return thread;
    });
    private final AtomicLong messageIds = new AtomicLong();
    /** odd id -> its value since the live feed moved it */
    private final Map<Long, Double> liveOdds = new ConcurrentHashMap<>();
    private final Set<Long> stoppedMatches = ConcurrentHashMap.newKeySet();
    private boolean feedStarted;
    private int step;

    /** One STOMP connection: its "name" header, its subscriptions (destination -> id) and push subscription. */
    private static final class Stomp {
        String name;
        final Map<String, String> subscriptions = new ConcurrentHashMap<>();
        volatile JsonNode push;
        ScheduledFuture<?> heartBeats;
    }

    StandInSockets(StandInServer server, StandInState state) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.server = server;
        this.state = state;
        this.chat = new StandInChat(server);
        setDaemon(true);
        setReuseAddr(true);
    }

    /** Starts listening and waits until the port is bound. */
    void open() throws IOException {
        start();
        try {
            if (!started.await(10, TimeUnit.SECONDS)) throw new IOException("stand-in sockets did not start");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }

    void close() {
        clock.shutdownNow();
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    String url() {
        return "http://127.0.0.1:" + getPort();
    }

    StandInChat chat() {
        return chat;
    }

    // ---- what the live feed has done to the offer (an odd's value is the offer's until the feed moves it)

    double odd(long oddId, double offered) {
        return liveOdds.getOrDefault(oddId, offered);
    }

    /** Whether the live feed has stopped the bets on the match. */
    boolean stopped(long matchId) {
        return stoppedMatches.contains(matchId);
    }

    // ---- connections

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        URI uri = URI.create(handshake.getResourceDescriptor());
        if (chat.open(conn, uri)) return;
        if (QUEST_PATH.equals(uri.getPath())) {
            String key = null;
            for (String pair : uri.getQuery() == null ? new String[0] : uri.getQuery().split("&")) {
                if (pair.startsWith("sessionKey=")) key = pair.substring("sessionKey=".length());
            }
            if (state.userByCasinoKey(key) == null) conn.close(1008, "invalid session key");
            return;
        }
        if (uri.getPath().contains(LUCKY6_PATH)) {
            String drawType = uri.getPath().toLowerCase().contains("fast") ? "LUCKY_SIX_FAST" : "LUCKY_SIX";
            ScheduledFuture<?>[] draws = new ScheduledFuture<?>[1];
            draws[0] = clock.scheduleAtFixedRate(() -> {
                if (conn.isOpen()) luckyDraw(conn, drawType);
                else draws[0].cancel(false);
            }, 0, 1, TimeUnit.SECONDS);
            return;
        }
        conn.setAttachment(new Stomp());
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        if (chat.message(conn, text)) return;
        Stomp stomp = conn.getAttachment();
        if (stomp == null || text.trim().isEmpty()) return; // quest socket, or a heart-beat
        StompMessage frame = StompMessage.from(text);
        switch (frame.getStompCommand()) {
            case "CONNECT", "STOMP" -> {
                stomp.name = frame.findHeader("name");
                List<StompHeader> headers = new ArrayList<>();
                // The version is always 1.2, whatever the client's accept-version header lists.
                // STOMP 1.2 has the server pick the highest version both sides support, and answer
                // with an ERROR frame when they share none.
                headers.add(new StompHeader("version", "1.2"));
                headers.add(new StompHeader(StompHeader.HEART_BEAT, HEART_BEAT_MS + "," + HEART_BEAT_MS));
                if (stomp.name != null) headers.add(new StompHeader("user-name", stomp.name));
                conn.send(new StompMessage("CONNECTED", headers, null).compile());
                // Heart-beats go out every 10 s even when the client's CONNECT asked for none, by
                // a heart-beat header of 0,0 or no header at all. Under STOMP 1.2 the server sends
                // them only when both sides ask for them, at the larger of the two intervals.
                if (stomp.heartBeats == null) {
                    stomp.heartBeats = clock.scheduleAtFixedRate(() -> {
                        if (conn.isOpen()) conn.send("\n");
                    }, HEART_BEAT_MS, HEART_BEAT_MS, TimeUnit.MILLISECONDS);
                }
            }
            case "SUBSCRIBE" -> stomp.subscriptions.put(frame.findHeader(StompHeader.DESTINATION), frame.findHeader(StompHeader.ID));
            case "UNSUBSCRIBE" -> stomp.subscriptions.values().remove(frame.findHeader(StompHeader.ID));
            case "SEND" -> {
                if (SUBSCRIPTION_DESTINATION.equals(frame.findHeader(StompHeader.DESTINATION))) subscribe(stomp, frame.getPayload());
            }
            case "DISCONNECT" -> {
                String receipt = frame.findHeader("receipt");
                if (receipt != null) {
                    conn.send(new StompMessage("RECEIPT", List.of(new StompHeader("receipt-id", receipt)), null).compile());
                }
                conn.close();
            }
            default -> {
            }
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        chat.closed(conn);
        Stomp stomp = conn.getAttachment();
        if (stomp != null && stomp.heartBeats != null) stomp.heartBeats.cancel(false);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    private void subscribe(Stomp stomp, String body) {
        try {
            stomp.push = StandInServer.JSON.readTree(body == null || body.isBlank() ? "{}" : body);
        } catch (IOException e) {
            return; // a subscription the broker cannot read changes nothing
        }
        synchronized (this) {
            if (!feedStarted) {
                feedStarted = true;
                long every = server.data("live").path("everySeconds").asLong(15);
                clock.scheduleAtFixedRate(this::nextStep, every, every, TimeUnit.SECONDS);
            }
        }
    }

    // ---- the live feed

    /** Plays the next step of data/live.json and sends it to the connections it concerns. */
    private synchronized void nextStep() {
        JsonNode steps = server.data("live").path("steps");
        if (steps.isEmpty()) return;
        JsonNode next = steps.get(step++ % steps.size());
        long matchId = next.path("match").asLong();
        JsonNode match = match(matchId);
        if (match == null) return;
        String type = next.path("type").asText("ODD_CHANGE");
        if ("BET_STOP".equals(type)) stoppedMatches.add(matchId);
        if ("BET_START".equals(type)) stoppedMatches.remove(matchId);
        for (Map.Entry<String, JsonNode> odd : next.path("odds").properties()) {
            liveOdds.put(matchId * ODD_FACTOR + Long.parseLong(odd.getKey()), odd.getValue().asDouble());
        }
        // an odd change names the odds it moved; a bet stop or start names every odd of the match
        JsonNode changed = "ODD_CHANGE".equals(type) ? next.path("odds") : match.path("odds");
        ArrayNode odds = server.array();
        for (Map.Entry<String, JsonNode> odd : changed.properties()) {
            long subgameId = Long.parseLong(odd.getKey());
            long oddId = matchId * ODD_FACTOR + subgameId;
            ObjectNode item = server.object()
                    .put("oddId", oddId)
                    .put("subgameId", subgameId)
                    .put("eventId", matchId)
                    .put("value", odd(oddId, match.path("odds").path(odd.getKey()).asDouble()))
                    .put("oddStatus", stoppedMatches.contains(matchId) ? "STOPPED" : "ACTIVE")
                    .put("winStatus", "ACTIVE")
                    .putNull("specialOddValue");
            odds.add(item);
        }
        long sportId = match.path("sportId").asLong();
        ObjectNode data = server.object().put("eventId", matchId).put("sportId", sportId);
        data.set("odds", odds);
        data.putNull("matchTime");
        // odd changes go to the connections that follow the match, a bet stop or start to everyone
        for (WebSocket conn : getConnections()) {
            Stomp stomp = conn.getAttachment();
            if (stomp == null) continue;
            if (!"ODD_CHANGE".equals(type)) send(conn, TOPIC_TO_ALL, type, data);
            else if (follows(stomp.push, sportId, matchId)) send(conn, QUEUE_TO_USER, type, data);
        }
    }

    /** Whether a push subscription asks for this match: by its sport, the match itself or one of its odds. */
    private static boolean follows(JsonNode push, long sportId, long matchId) {
        if (push == null) return false;
        for (JsonNode id : push.path("sportIds")) if (id.asLong() == sportId) return true;
        for (JsonNode id : push.path("fullMatches")) if (id.asLong() == matchId) return true;
        for (JsonNode id : push.path("matchSubgame").path("matches")) if (id.asLong() == matchId) return true;
        for (JsonNode id : push.path("odds")) if (id.asLong() / ODD_FACTOR == matchId) return true;
        return false;
    }

    /** The match of data/offer.json with its sport's id as "sportId", or null. */
    private JsonNode match(long matchId) {
        for (JsonNode sport : server.data("offer").path("sports")) {
            for (JsonNode competition : sport.path("competitions")) {
                for (JsonNode match : competition.path("matches")) {
                    if (match.path("id").asLong() == matchId) {
                        return ((ObjectNode) match).put("sportId", sport.path("id").asLong());
                    }
                }
            }
        }
        return null;
    }

    // ---- Lucky 6

    /**
     * What the draw of this second sends (LuckyDraw): START at the draw's time, then one BALL a second,
     * STOP after the last, and COUNTDOWN to the next draw every ten seconds between.
     */
    private void luckyDraw(WebSocket conn, String drawType) {
        JsonNode lucky = server.data("lucky6");
        JsonNode type = lucky.path("types").get(0);
        for (JsonNode t : lucky.path("types")) {
            if (t.path("drawType").asText().equals(drawType)) type = t;
        }
        long every = type.path("intervalSec").asLong() * 1000L;
        long midnight = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        long now = System.currentTimeMillis();
        long drawTime = midnight + (now - midnight) / every * every;
        long second = (now - drawTime) / 1000;
        ObjectNode draw = server.object()
                .put("drawRound", (drawTime - midnight) / every)
                .put("time", drawTime)
                .put("drawTypeID", type.path("id").asLong())
                .put("nextDrawRound", (drawTime - midnight) / every + 1)
                .put("nextDrawTime", drawTime + every);
        if (second == 0) {
            draw.put("status", "START");
        } else if (second <= LUCKY6_BALLS) {
            List<Integer> numbers = new ArrayList<>();
            for (int n = 1; n <= lucky.path("numbers").asInt(); n++) numbers.add(n);
            java.util.Collections.shuffle(numbers, new java.util.Random(drawTime / 1000));
            int value = numbers.get((int) second - 1);
            JsonNode colors = lucky.path("colors");
            draw.put("status", "BALL").put("ordinal", second);
            draw.set("number", server.object()
                    .put("value", value)
                    .put("color", colors.get((value - 1) % colors.size()).asText())
                    .put("ordinal", second));
        } else if (second == LUCKY6_BALLS + 1) {
            draw.put("status", "STOP");
        } else if (second % 10 == 0) {
            draw.put("status", "COUNTDOWN").put("duration", (drawTime + every - now) / 1000);
        } else {
            return;
        }
        conn.send(draw.toString());
    }

    // ---- tickets

    /**
     * The pay-in acknowledgement of a paid ticket (TicketAckData), sent on the user queue of every
     * connection whose push subscription is the player's (its lcMemberId).
     */
    void ticketPaid(ObjectNode user, ObjectNode ticket, String uuid) {
        long lcMemberId = user.path("lcMemberId").asLong();
        ObjectNode data = server.object()
                .put("uuid", uuid == null || uuid.isEmpty() ? UUID.randomUUID().toString() : uuid)
                .put("ticketId", ticket.path("ticketId").asText())
                .put("lcMemberId", lcMemberId)
                .putNull("errorMessage")
                .put("newAmount", ticket.path("amount").asDouble())
                .put("oldAmount", ticket.path("amount").asDouble())
                .put("currencyId", ticket.path("currencyId").asLong())
                .put("status", "SUCCESS")
                .put("betSlipAddVerificationStatus", "NONE")
                .putNull("changeInfo")
                .put("timestamp", ticket.path("payInTime").asLong());
        for (WebSocket conn : getConnections()) {
            Stomp stomp = conn.getAttachment();
            if (stomp != null && stomp.push != null && stomp.push.path("lcMemberId").asLong(-1) == lcMemberId) {
                send(conn, QUEUE_TO_USER, "TICKET_PAYIN_ACK", data);
            }
        }
    }

    /** A MESSAGE frame {"type", "data"} to the connection, when it has subscribed to the destination. */
    private void send(WebSocket conn, String destination, String type, JsonNode data) {
        Stomp stomp = conn.getAttachment();
        String id = stomp.subscriptions.get(destination);
        if (id == null || !conn.isOpen()) return;
        ObjectNode payload = server.object().put("type", type);
        payload.set("data", data);
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader(StompHeader.DESTINATION, destination));
        headers.add(new StompHeader("subscription", id));
        headers.add(new StompHeader("message-id", Long.toString(messageIds.incrementAndGet())));
        headers.add(new StompHeader("content-type", "application/json"));
        conn.send(new StompMessage("MESSAGE", headers, payload.toString()).compile());
    }
}
