package com.android.volley;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

/**
 * Takes requests from the cache queue: a fresh cache entry is answered from the cache, anything
 * else goes on to the network queue.
 */
public class CacheDispatcher extends Thread {
    private final BlockingQueue<Request<?>> cacheQueue;
    private final BlockingQueue<Request<?>> networkQueue;
    private final Cache cache;
    private final com.microsoft.clarity.l4.e delivery;
    private volatile boolean quit = false;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public CacheDispatcher(BlockingQueue cacheQueue, BlockingQueue networkQueue, Cache cache,
            com.microsoft.clarity.l4.e delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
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
        cache.initialize();
        while (true) {
            try {
                processRequest(cacheQueue.take());
            } catch (InterruptedException e) {
                if (quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    void processRequest(Request<?> request) throws InterruptedException {
        request.addMarker("cache-queue-take");
        if (request.isCanceled()) {
            request.finish("cache-discard-canceled");
            return;
        }
        Cache.Entry entry = cache.get(request.getCacheKey());
        // Unlike Volley, an expired entry is not attached to the request for a conditional fetch,
        // and same-key requests are not held back while one is in flight.
        if (entry == null || entry.isExpired()) {
            request.addMarker(entry == null ? "cache-miss" : "cache-hit-expired");
            networkQueue.put(request);
            return;
        }
        request.addMarker("cache-hit");
        Response response = request.parseNetworkResponse(new NetworkResponse(200, entry.data, entry.responseHeaders));
        delivery.postResponse(request, response);
    }
}
