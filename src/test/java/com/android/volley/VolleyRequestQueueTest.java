/*
 * Runs Volley against a real HTTP server on loopback and checks that a 200 answer reaches the
 * success listener and a 404 reaches the error listener. The server starts before each test and
 * stops after it. The test posts a request, then pumps the main looper until one listener has
 * fired, because Robolectric runs main-thread posts only when the looper is idled.
 */
package com.android.volley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** Volley's RequestQueue (the copy in src/main/java) runs requests on its dispatchers and answers on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class VolleyRequestQueueTest {
    private HttpServer server;
    private String base;
    private String body;
    private VolleyError error;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; base reads the chosen port back after start.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/ok", exchange -> {
            byte[] answer = "hello".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.createContext("/missing", exchange -> {
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void deliversTheBodyOrTheErrorOnTheMainThread() throws Exception {
        RequestQueue queue = Volley.newRequestQueue(RuntimeEnvironment.getApplication());
        queue.add(new StringRequest(Request.Method.GET, base + "/ok", response -> body = response, e -> error = e));
        awaitMain(() -> body != null || error != null);
        assertEquals("hello", body);
        assertNull(error);

        // error is still null from the first request, so only body needs clearing before the
        // second.
        body = null;
        queue.add(new StringRequest(Request.Method.GET, base + "/missing", response -> body = response, e -> error = e));
        awaitMain(() -> body != null || error != null);
        assertNull(body);
        assertEquals(404, error.networkResponse.statusCode);
        queue.stop();
    }

    /**
     * Polls at most 200 times, 10 ms apart, so for about two seconds; on timeout it returns
     * silently and the assertions that follow fail.
     */
    private static void awaitMain(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
