/*
 * Attaches callbacks to Guava futures and waits on plain futures. b() delivers callbacks through
 * MAIN, which hands each task to cp.a.e. c() wraps a jp.a callback so its a() runs before the
 * result arrives. d() blocks until the future is done.
 */
package com.microsoft.clarity.jp;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Helpers of the SDK's futures.
 */
public final class c {
    private static final Executor MAIN = com.microsoft.clarity.cp.a::e;

    private c() {
    }

    /**
     * Calls the callback on the main thread once the future is done.
     */
    public static void b(ListenableFuture future, FutureCallback callback) {
        c(future, callback, MAIN);
    }

    /**
     * Calls the callback on the executor once the future is done.
     */
    public static void c(ListenableFuture future, FutureCallback callback, Executor executor) {
        if (!(callback instanceof a)) {
            Futures.addCallback(future, callback, executor);
            return;
        }
        final a sdkCallback = (a) callback;
        Futures.addCallback(future, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                sdkCallback.a();
                sdkCallback.onSuccess(result);
            }

            @Override
            public void onFailure(Throwable throwable) {
                sdkCallback.a();
                sdkCallback.onFailure(throwable);
            }
        }, executor);
    }

    /**
     * Waits for the future; its failure is thrown as it was raised.
     */
    public static Object d(Future future) {
        try {
            // An interrupt is remembered and the wait is retried. Once a value arrives, the
            // interrupt flag is set again so the caller's thread still sees it.
            boolean interrupted = false;
            while (true) {
                try {
                    final Object value = future.get();
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    return value;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } catch (ExecutionException e) {
            // The ExecutionException wrapper is dropped: its cause goes to rp.t.a(), and what that
            // returns is thrown.
            throw com.microsoft.clarity.rp.t.a(e.getCause());
        }
    }
}
