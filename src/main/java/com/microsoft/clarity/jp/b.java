/*
 * Wraps a request in a ListenableFutureTask and runs it on a cached thread pool built with the
 * factory from ep.b.b("NetworkTask"). The future holds what request.e().b() returns, or the
 * exception it throws.
 */
package com.microsoft.clarity.jp;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs requests to the content server on the network threads.
 */
public final class b {
    private static final ExecutorService NETWORK =
            Executors.newCachedThreadPool(com.microsoft.clarity.ep.b.b("NetworkTask"));

    private b() {
    }

    /**
     * Starts the request; the future gives the parsed body of its answer.
     */
    public static ListenableFuture i(final com.microsoft.clarity.np.w request) {
        // A cached pool adds threads as needed, so requests started together run in parallel
        // instead of waiting in a queue.
        final ListenableFutureTask<Object> task = ListenableFutureTask.create(() -> request.e().b());
        NETWORK.execute(task);
        return task;
    }
}
