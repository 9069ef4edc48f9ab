// Stand-in for the app's backend, which can't be had: the betting web service (BettingWS external.json),
// the API gateway services (user config, sport offer and games config, my bets, casino, promotions,
// banners, lotto) and the remote config files of FirebaseApiService. A plain HTTP server on this
// machine's loopback, built on the JDK's com.sun.net.httpserver. It answers the paths the app's Retrofit
// services call with the JSON files in data/, keeps what the app posts (login sessions, paid tickets,
// deposits, settings changes) and answers later reads from that, and refuses what the real server
// refuses where the app has a branch for it (wrong password, too little money on the account).
// The app reaches it through the system property backend.url (see com.cydedor.data.support.BackendUrl).
// Web socket handshakes are sent on to StandInSockets, which serves the app's sockets.
package com.cydedor.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {

    static final ObjectMapper JSON = new ObjectMapper();

    private static final String DATA = "/com/cydedor/standin/data/";
    private static final Pattern NOW = Pattern.compile("\"\\{\\{now([+-]\\d+)m}}\"");

    private final HttpServer http;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();
    private final StandInState state;
    private final StandInSockets sockets;
    private volatile String latestAppVersion;
    private volatile boolean ticketSharingVisible;

    private StandInServer(HttpServer http) {
        this.http = http;
        this.executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in backend");
            thread.setDaemon(true);
            return thread;
        });
        this.state = new StandInState(this);
        this.sockets = new StandInSockets(this, state);
        StandInRoutes.register(this, state);
    }

    /** Starts the stand-in on a free port of 127.0.0.1. */
    public static StandInServer start() throws IOException {
        return start(0);
    }

    /** Starts the stand-in on the given port of 127.0.0.1 (0 picks a free one). */
    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StandInServer server = new StandInServer(http);
        http.createContext("/", server::handle);
        http.setExecutor(server.executor);
        server.sockets.open();
        http.start();
        return server;
    }

    /** The address to give the app as backend.url, e.g. http://127.0.0.1:8080 */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        sockets.close();
    }

    /**
     * The app version the remote config names as the latest one of the app's module, in place of the
     * data file's (null: the data file's again); a newer one than the app's asks the app to update.
     */
    public void setLatestAppVersion(String version) {
        latestAppVersion = version;
    }

    String latestAppVersion() {
        return latestAppVersion;
    }

    /**
     * Whether the remote config offers the social app's ticket sharing (isMozzAppVisible), as a
     * market that has the social app answers, in place of the data file's false.
     */
    public void setTicketSharingVisible(boolean visible) {
        ticketSharingVisible = visible;
    }

    boolean ticketSharingVisible() {
        return ticketSharingVisible;
    }

    /**
     * The session limit (milliseconds) the backend gives the player from the next login on, in the
     * login answer's userSessionConfiguration, as one the player chose (user-defined-session) is given.
     */
    public void setSessionLimit(String username, long millis) {
        synchronized (state) {
            state.findUser(username).put("sessionDuration", millis);
        }
    }

    /**
     * The code of the last SMS the stand-in sent the player (his account's activation or a phone change,
     * see StandInSms), as he reads it on his phone; null while none waits.
     */
    public String smsCode(String username) {
        synchronized (state) {
            ObjectNode user = state.findUser(username);
            return user == null ? null : user.path("smsCode").asText(null);
        }
    }

    StandInSockets sockets() {
        return sockets;
    }

    /** Runs the stand-in until the process ends: {@code StandInServer [port]}; prints its address. */
    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }

    // ---- routes

    interface Handler {
        Object handle(Call call) throws IOException;
    }

    private record Route(String method, Pattern path, Handler handler) {
    }

    /** Adds a route; method null answers every method, the pattern is searched in the request path. */
    void route(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathRegex), handler));
    }

    /** A reply with a status other than 200 or a body that is not JSON. */
    record Reply(int status, String contentType, byte[] body) {
        static Reply json(int status, JsonNode node) {
            return new Reply(status, "application/json; charset=UTF-8", node.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Reply text(String contentType, String text) {
            return new Reply(200, contentType, text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        if ("websocket".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Upgrade"))) {
            // a web socket handshake goes on to the socket server, same path and query
            try (exchange) {
                exchange.getResponseHeaders().set("Location", sockets.url() + exchange.getRequestURI().getRawPath()
                        + (exchange.getRequestURI().getRawQuery() == null ? "" : "?" + exchange.getRequestURI().getRawQuery()));
                // No handshake is completed here. A real web socket server answers 101 to finish
                // the handshake, but this one sends 307, so the client has to follow the redirect
                // to the socket server's own port.
                exchange.sendResponseHeaders(307, -1);
            }
            return;
        }
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (IOException | RuntimeException e) {
            // a request the stand-in cannot read is answered like the real server answers one: 400
            reply = Reply.json(400, object().put("status", "ERROR").put("message", String.valueOf(e.getMessage())));
        }
        try (exchange) {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        }
    }

    private Reply dispatch(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = exchange.getRequestURI().getRawPath();
        for (Route route : routes) {
            if (route.method != null && !route.method.equals(method)) continue;
            Matcher matcher = route.path.matcher(path);
            if (matcher.find()) return toReply(route.handler.handle(new Call(exchange, matcher)));
        }
        return Reply.json(404, object().put("status", "NOT_FOUND").put("path", path));
    }

    private static Reply toReply(Object result) {
        if (result instanceof Reply reply) return reply;
        if (result instanceof JsonNode node) return Reply.json(200, node);
        return new Reply(204, "application/json; charset=UTF-8", new byte[0]);
    }

    // ---- data files

    /**
     * Reads data/NAME.json. "${BACKEND}" in the file stands for this server's address (image and page
     * links then lead here too) and "{{now+90m}}" (a quoted string) for the epoch milliseconds of that
     * many minutes from now, so the offer's matches and draws always lie ahead.
     */
    JsonNode data(String name) {
        try (InputStream in = StandInServer.class.getResourceAsStream(DATA + name + ".json")) {
            if (in == null) throw new IllegalStateException("no data file " + name + ".json");
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("${BACKEND}", url());
            Matcher matcher = NOW.matcher(text);
            StringBuilder out = new StringBuilder();
            long now = System.currentTimeMillis() / 60_000L * 60_000L;
            while (matcher.find()) {
                matcher.appendReplacement(out, Long.toString(now + Long.parseLong(matcher.group(1)) * 60_000L));
            }
            matcher.appendTail(out);
            return JSON.readTree(out.toString());
        } catch (IOException e) {
            throw new IllegalStateException("bad data file " + name + ".json", e);
        }
    }

    ObjectNode object() {
        return JSON.createObjectNode();
    }

    ArrayNode array() {
        return JSON.createArrayNode();
    }

    // ---- one request

    static final class Call {
        final String method;
        final String path;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        private final HttpExchange exchange;
        private final Matcher matcher;
        private JsonNode body;

        Call(HttpExchange exchange, Matcher matcher) {
            this.exchange = exchange;
            this.matcher = matcher;
            this.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            this.path = exchange.getRequestURI().getRawPath();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                    String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
                }
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        /** The address the request came from. */
        String remoteAddress() {
            return exchange.getRemoteAddress().getAddress().getHostAddress();
        }

        /** A group of the route's path pattern. */
        String group(int index) {
            return matcher.group(index);
        }

        String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The request body as JSON; an empty body reads as an empty object. */
        JsonNode body() throws IOException {
            if (body == null) {
                byte[] bytes = exchange.getRequestBody().readAllBytes();
                body = bytes.length == 0 ? JSON.createObjectNode() : JSON.readTree(bytes);
                if (body == null || body.isMissingNode()) body = JSON.createObjectNode();
            }
            return body;
        }

        /** The token the app sends: "Authorization: Bearer x", "Authorization: x" or "JWT: x". */
        String token() {
            String auth = header("Authorization");
            if (auth != null && !auth.isBlank()) {
                return auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth.trim();
            }
            String jwt = header("JWT");
            return jwt == null || jwt.isBlank() ? null : jwt.trim();
        }
    }
}
