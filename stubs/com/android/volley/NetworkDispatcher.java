package com.android.volley;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

/**
 * Takes requests from the network queue, runs them on the network, stores cacheable answers and
 * hands the response or the error to the delivery.
 */
public class NetworkDispatcher extends Thread {
    private final BlockingQueue<Request<?>> queue;
    private final com.microsoft.clarity.l4.c network;
    private final Cache cache;
    private final com.microsoft.clarity.l4.e delivery;
    private volatile boolean quit = false;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public NetworkDispatcher(BlockingQueue queue, com.microsoft.clarity.l4.c network, Cache cache,
            com.microsoft.clarity.l4.e delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    public void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            try {
                processRequest(queue.take());
            } catch (InterruptedException e) {
                if (quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    void processRequest(Request<?> request) {
        request.addMarker("network-queue-take");
        if (request.isCanceled()) {
            request.finish("network-discard-cancelled");
            return;
        }
        try {
            NetworkResponse networkResponse = network.performRequest(request);
            // Unlike Volley, there is no early finish on a not-modified answer after an earlier
            // delivery; every response is parsed and delivered.
            request.addMarker("network-http-complete");
            Response response = request.parseNetworkResponse(networkResponse);
            if (request.shouldCache() && response.cacheEntry != null) {
                cache.put(request.getCacheKey(), response.cacheEntry);
            }
            request.markDelivered();
            delivery.postResponse(request, response);
        } catch (VolleyError error) {
            // The error is posted as thrown; Volley first passes it through the request's
            // parseNetworkError.
            delivery.postError(request, error);
        } catch (Exception e) {
            delivery.postError(request, new VolleyError(e));
        }
    }
}
