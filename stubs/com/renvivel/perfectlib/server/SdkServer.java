package com.renvivel.perfectlib.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for the try-on SDK maker's server, which checks the app's licence at init and serves
 * the SKU mapping and the content. No licence can be had for it, so this stand-in refuses every
 * request: 401 with the status NOTALLOWED, the answer of a server that does not know the app.
 * The SDK's init then fails with AuthorizationFailedException, and so does each SKU request.
 *
 * It listens on loopback only. Start: SdkServer.start(port) (0 = any free port), then point the
 * SDK at baseUrl() through the system property perfectlib.domain; or run main(port) for a
 * standing server.
 */
public final class SdkServer {
    private static final String REFUSAL = "{\"status\":\"NOTALLOWED\",\"message\":\"This app has no licence.\"}";

    private final HttpServer server;
    /** Every request received, as its path, oldest first. */
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());

    private SdkServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::refuse);
        server.start();
    }

    public static SdkServer start(int port) throws IOException {
        return new SdkServer(port);
    }

    /** The address to give the SDK as perfectlib.domain. */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void refuse(HttpExchange exchange) throws IOException {
        log.add(exchange.getRequestURI().getPath());
        final byte[] body = REFUSAL.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(401, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        final SdkServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("perfectlib.domain=" + server.baseUrl());
    }
}
