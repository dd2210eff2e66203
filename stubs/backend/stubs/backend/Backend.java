/*
 * Stands in for the app's whole backend on this machine: the API gateway (game-experience, player-experience,
 * subscription-mgmt-experience and checkout), the CMS with the remote config, and the sign-in service that the
 * Auth0 SDK calls. This class is the server (the JDK's HttpServer on 127.0.0.1, a free port, plus an HttpsServer
 * on the next port for the sign-in service, since the Auth0 SDK speaks https only), its routing and its JSON
 * helpers; each area is one class beside it. State lives in memory and every answer is computed from the
 * requests and that state.
 */
package stubs.backend;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.Clock;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Start with {@code new Backend().start()}; point the app at it with the system property
 * {@code app.backend.url = backend.url()} (read in app/config/EnvironmentConfig.kt). Tests drive the app's
 * clients against {@link #url()} and arrange state through the public members (players, balances, paid
 * deposits, vouchers, shop sales, bank-ID results).
 */
public final class Backend implements HttpHandler, AutoCloseable {
    static final ZoneId ZONE = ZoneId.of("Europe/Amsterdam");
    static final String GAME = "/game-experience/luckyday";
    static final String PLAYER = "/player-experience";
    static final String SUBSCRIPTION = "/subscription-mgmt-experience";
    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    private final List<Route> routes = new ArrayList<>();
    /** The stand-in's clock: the draw schedule, token expiry and limit periods follow it; tests may set it. */
    public volatile Clock clock;
    public final Accounts accounts = new Accounts(this);
    public final Wallet wallet = new Wallet(this);
    public final Draws draws = new Draws(this);
    public final Orders orders = new Orders(this);
    public final Subscriptions subscriptions = new Subscriptions(this);
    public final Cms cms = new Cms(this);
    public final SignIn signIn = new SignIn(this);
    private HttpServer http;
    private HttpsServer https;
    private ExecutorService executor;

    public Backend() {
        this(Clock.systemUTC());
    }

    public Backend(Clock clock) {
        this.clock = clock;
    }

    /** Listens on 127.0.0.1: plain HTTP on a free port, the sign-in service over TLS on the port after it. */
    public Backend start() throws IOException {
        return start(0);
    }

    public synchronized Backend start(int port) throws IOException {
        InetAddress host = InetAddress.getByName("127.0.0.1");
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        for (int attempt = 0; https == null; attempt++) {
            http = HttpServer.create(new InetSocketAddress(host, port), 0);
            try {
                https = HttpsServer.create(new InetSocketAddress(host, http.getAddress().getPort() + 1), 0);
            } catch (BindException e) {
                http.stop(0);
                if (port != 0 || attempt == 20) throw e;
            }
        }
        https.setHttpsConfigurator(new HttpsConfigurator(SignIn.tls()));
        for (HttpServer server : List.of(http, https)) {
            server.createContext("/", this);
            server.setExecutor(executor);
            server.start();
        }
        return this;
    }

    /** The stand-in's base URL, e.g. http://127.0.0.1:41234: the value for the setting app.backend.url. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The sign-in service's base URL (https, the next port), as the app derives it from app.backend.url. */
    public String signInUrl() {
        return "https://127.0.0.1:" + https.getAddress().getPort();
    }

    @Override
    public synchronized void close() {
        if (http != null) http.stop(0);
        if (https != null) https.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    /** Runs the stand-in alone: {@code Backend [port [user password]]}; the player starts with a zero balance. */
    public static void main(String[] args) throws Exception {
        Backend backend = new Backend().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        if (args.length > 2) backend.accounts.create(args[1], args[2]);
        System.out.println("Backend stand-in on " + backend.url() + " (sign-in " + backend.signInUrl() + ")");
        System.out.println("Point the app at it with -Dapp.backend.url=" + backend.url());
        Thread.currentThread().join();
    }

    // ---- routing ----

    interface Handler {
        Object handle(Call call) throws Exception;
    }

    private record Route(String method, Pattern path, Handler handler) {
    }

    /** Registers an endpoint; {name} in the path matches one path segment, read with {@link Call#path(int)}. */
    void on(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path.replaceAll("\\{[^}]+}", "([^/]+)")), handler));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Failure failure) {
            reply = failure.reply;
        } catch (Exception e) {
            reply = Reply.json(500, obj("code", "TECHNICAL", "message", String.valueOf(e)));
        }
        reply.send(exchange);
    }

    // One request at a time: the in-memory state needs no further locking.
    private synchronized Reply dispatch(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getRawPath();
        boolean known = false;
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(path);
            if (!matcher.matches()) continue;
            known = true;
            if (!route.method.equals(exchange.getRequestMethod())) continue;
            orders.settle();
            Object result = route.handler.handle(new Call(exchange, matcher));
            return result instanceof Reply reply ? reply : result == null ? Reply.EMPTY : Reply.json(200, result);
        }
        return Reply.json(known ? 405 : 404, obj("code", "NOT_FOUND", "message", exchange.getRequestMethod() + " " + path));
    }

    /** One request: path groups, query, headers and body. */
    static final class Call {
        final HttpExchange exchange;
        private final Matcher path;
        private final Map<String, List<String>> query;
        private final String body;

        Call(HttpExchange exchange, Matcher path) throws IOException {
            this.exchange = exchange;
            this.path = path;
            this.query = form(exchange.getRequestURI().getRawQuery());
            this.body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
        }

        String path(int group) {
            return URLDecoder.decode(path.group(group), UTF_8);
        }

        String query(String name) {
            List<String> values = query.get(name);
            return values == null ? null : values.get(0);
        }

        List<String> queries(String name) {
            return query.getOrDefault(name, List.of());
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String requiredHeader(String name) {
            String value = header(name);
            if (value == null) throw fail(400, "BAD_REQUEST", null, "Missing request header '" + name + "'");
            return value;
        }

        String requiredQuery(String name) {
            String value = query(name);
            if (value == null) throw fail(400, "BAD_REQUEST", null, "Missing request parameter '" + name + "'");
            return value;
        }

        /** A JSON object body, or a form body as a map of strings; empty when there is none. */
        @SuppressWarnings("unchecked")
        Map<String, Object> body() {
            if (body.isBlank()) return new LinkedHashMap<>();
            String type = header("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                Map<String, Object> fields = new LinkedHashMap<>();
                form(body).forEach((key, values) -> fields.put(key, values.get(0)));
                return fields;
            }
            try {
                return (Map<String, Object>) JSON.fromJson(body);
            } catch (IOException | ClassCastException e) {
                throw fail(400, "INVALID_INPUT", null, "not a JSON object: " + e.getMessage());
            }
        }

        private static Map<String, List<String>> form(String raw) {
            Map<String, List<String>> fields = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return fields;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8);
                fields.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
            return fields;
        }
    }

    /** A finished answer: status, content type, body and extra headers. */
    record Reply(int status, String type, byte[] body, Map<String, String> headers) {
        static final Reply EMPTY = new Reply(204, null, new byte[0], Map.of());

        static Reply json(int status, Object value) {
            return new Reply(status, "application/json", JSON.toJson(value).getBytes(UTF_8), Map.of());
        }

        static Reply html(int status, String title, String body) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                    + title + "</h1>" + body + "</body></html>";
            return new Reply(status, "text/html; charset=utf-8", page.getBytes(UTF_8), Map.of());
        }

        static Reply redirect(String location) {
            return new Reply(302, null, new byte[0], Map.of("Location", location));
        }

        void send(HttpExchange exchange) throws IOException {
            if (type != null) exchange.getResponseHeaders().set("Content-Type", type);
            headers.forEach(exchange.getResponseHeaders()::set);
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Ends a request with an error answer. */
    static final class Failure extends RuntimeException {
        final Reply reply;

        Failure(Reply reply) {
            super(new String(reply.body, UTF_8), null, false, false);
            this.reply = reply;
        }
    }

    /** An error in the app's error shape {code, category, message} (ApiError, VerificationErrorModel, ErrorModel). */
    static Failure fail(int status, String code, String category, String message) {
        return new Failure(Reply.json(status, obj("code", code, "category", category, "message", message)));
    }

    // ---- JSON and time helpers ----

    /** A JSON object from key/value pairs; null values are left out. */
    static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    static Object need(Map<String, Object> json, String key) {
        Object value = json.get(key);
        if (value == null) throw fail(400, "INVALID_INPUT", null, "missing " + key);
        return value;
    }

    static String text(Map<String, Object> json, String key) {
        return String.valueOf(need(json, key));
    }

    static long number(Object value) {
        if (value instanceof Number n) return n.longValue();
        try {
            return Long.parseLong(String.valueOf(value));
        } catch (NumberFormatException e) {
            throw fail(400, "INVALID_INPUT", null, "not a number: " + value);
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> object(Object value) {
        if (value instanceof Map<?, ?> map) return (Map<String, Object>) map;
        throw fail(400, "INVALID_INPUT", null, "not an object: " + value);
    }

    @SuppressWarnings("unchecked")
    static List<Object> array(Object value) {
        if (value instanceof List<?> list) return (List<Object>) list;
        throw fail(400, "INVALID_INPUT", null, "not an array: " + value);
    }

    ZonedDateTime now() {
        return ZonedDateTime.now(clock).withZoneSameInstant(ZONE);
    }

    static String time(ZonedDateTime time) {
        return time.withZoneSameInstant(ZONE).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }
}
