/*
 * Loads the seed JSON into one state object and has each route group register handlers under
 * "METHOD path" keys before the HTTP server starts with a four-thread pool. Each request becomes a
 * Request: the query is URL-decoded, header names are lowercased with only their first value kept,
 * and the body is kept only when it parses as a JSON object. Request.field looks in that body
 * before the query. Logging and handling both run while holding the backend's monitor, so handlers
 * never touch the state concurrently. A JSON answer is sent with 200 and an Integer answer becomes
 * that HTTP status with an empty object. An unknown route gives 404 and any exception gives 400
 * with its message. GET paths under images/ skip routing and return a generated one-colour PNG.
 */
package com.app.sugarcosmetics.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;

/**
 * Stands in for the shop's backend, the REST/JSON API server the app talks to (customers and
 * sessions, catalogue, cart, coupons, orders, referrals). It listens on loopback only, keeps its
 * state in memory, seeded from seed.json beside this file, and computes each answer from the
 * request and that state. Answers have the app's envelope: statusId 1 (success) or 0 (failed),
 * message, resbody.
 *
 * Start: SugarBackend.start(port) (0 = any free port), then point the app at baseUrl() through
 * the system property sugar.api.baseUrl; or run main(port) for a standing server.
 */
public final class SugarBackend {
    /** One endpoint: computes the answer of a request from the state. */
    public interface Route {
        Object handle(Request request, SugarBackend backend) throws Exception;
    }

    /** A received request: method, path (without the leading slash), query, headers and JSON body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final JsonObject body;

        Request(String method, String path, Map<String, String> query, Map<String, String> headers, JsonObject body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String field(String name) {
            if (body != null && body.has(name) && !body.get(name).isJsonNull()) return body.get(name).getAsString();
            return query.get(name);
        }
    }

    private static final Gson GSON = new Gson();
    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    /** The state: the seed's collections, read and changed under this object's lock. */
    public final JsonObject state;
    /** Every request received, as "METHOD path", oldest first. */
    public final List<String> log = new ArrayList<>();

    private SugarBackend(int port) throws IOException {
        state = readSeed();
        CoreRoutes.register(this);
        CatalogueRoutes.register(this);
        CartRoutes.register(this);
        OrderRoutes.register(this);
        LoginRoutes.register(this);
        MemberRoutes.register(this);
        AccountRoutes.register(this);
        MyAccountRoutes.register(this);
        StreamingRoutes.register(this);
        CheckoutRoutes.register(this);
        PaymentRoutes.register(this);

        BagRoutes.register(this);
        HomeRoutes.register(this);
        SearchRoutes.register(this);
        ProductPageRoutes.register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    public static SugarBackend start(int port) throws IOException {
        return new SugarBackend(port);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds an endpoint: method and path, e.g. route("POST", "cart/add", ...). */
    public void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    private static JsonObject readSeed() throws IOException {
        try (InputStream in = SugarBackend.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed.json is missing beside SugarBackend");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The envelope of a successful answer. */
    public static JsonObject ok(Object resbody) {
        JsonObject answer = new JsonObject();
        answer.addProperty("statusId", 1);
        answer.addProperty("message", "success");
        answer.add("resbody", resbody instanceof JsonElement ? (JsonElement) resbody : GSON.toJsonTree(resbody));
        return answer;
    }

    /** The envelope of a refused request (HTTP 200, statusId 0). */
    public static JsonObject failed(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("statusId", 0);
        answer.addProperty("message", message);
        return answer;
    }

    /** The customer holding the given field value, or null. */
    public JsonObject customerBy(String field, String value) {
        if (value == null) return null;
        for (JsonElement e : state.getAsJsonArray("customers")) {
            JsonObject c = e.getAsJsonObject();
            if (c.has(field) && value.equals(c.get(field).getAsString())) return c;
        }
        return null;
    }

    /** The customer whose session token the request carries (Authorization: Bearer ...), or null. */
    public JsonObject sessionCustomer(Request request) {
        String auth = request.headers.get("authorization");
        if (auth == null) return null;
        return customerBy("token", auth.startsWith("Bearer ") ? auth.substring(7) : auth);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        String method = exchange.getRequestMethod();
        try {
            if (method.equals("GET") && path.startsWith("images/")) {
                send(exchange, 200, "image/png", placeholderPng(path));
                return;
            }
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            Map<String, String> headers = new HashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            byte[] raw = exchange.getRequestBody().readAllBytes();
            JsonObject body = null;
            if (raw.length > 0) {
                JsonElement parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
            }
            Route route = routes.get(method + " " + path);
            Object answer;
            synchronized (this) {
                log.add(method + " " + path);
                answer = route == null ? null : route.handle(new Request(method, path, query, headers, body), this);
            }
            if (route == null) {
                send(exchange, 404, "application/json", GSON.toJson(failed("no such endpoint: " + path)).getBytes(StandardCharsets.UTF_8));
            } else if (answer instanceof Integer) {
                send(exchange, (Integer) answer, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(exchange, 400, "application/json", GSON.toJson(failed(String.valueOf(e.getMessage()))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    /** A 16x16 PNG of one colour taken from the path, as placeholder art for the catalogue. */
    static byte[] placeholderPng(String path) throws IOException {
        int rgb = path.hashCode() & 0x7f7f7f | 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < 16; y++) {
            raw.write(0);
            for (int x = 0; x < 16; x++) {
                raw.write(rgb >> 16 & 0xff);
                raw.write(rgb >> 8 & 0xff);
                raw.write(rgb & 0xff);
            }
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream z = new java.util.zip.DeflaterOutputStream(zipped)) {
            z.write(raw.toByteArray());
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, 16, 0, 0, 0, 16, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", zipped.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }

    /** Runs the server until the process ends: java ... SugarBackend [port], port 8080 unless given. */
    public static void main(String[] args) throws Exception {
        SugarBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + backend.baseUrl());
        Thread.currentThread().join();
    }
}
