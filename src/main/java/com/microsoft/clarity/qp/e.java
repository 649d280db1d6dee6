/*
 * Wraps a ListenableFuture in an RxJava Single and passes a supplier of it to dt.h.h. Guava's
 * Futures.addCallback delivers the outcome on the given executor.
 */
package com.microsoft.clarity.qp;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import io.reactivex.Single;

/**
 * Single of a future's result.
 */
public final class e {
    private e() {
    }

    /**
     * Emits the future's value or failure, delivered on the executor; disposing cancels the
     * future.
     */
    public static com.microsoft.clarity.dt.h b(final ListenableFuture future, final Executor executor) {
        return com.microsoft.clarity.dt.h.h(() -> Single.create(emitter -> {
            // cancel(false) asks the future to stop without interrupting a running task; it is
            // registered before the callback, so disposing at any point cancels the future.
            emitter.setCancellable(() -> future.cancel(false));
            Futures.addCallback(future, new FutureCallback<Object>() {
                @Override
                public void onSuccess(Object result) {
                    emitter.onSuccess(result);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // tryOnError drops the error when the subscriber has already disposed, instead
                    // of sending it to RxJava's global error handler.
                    emitter.tryOnError(throwable);
                }
            }, executor);
        }));
    }
}
