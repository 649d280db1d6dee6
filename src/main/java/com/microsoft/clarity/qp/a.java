/*
 * a returns a new CompletableObserver on each call; it ignores subscription and completion and
 * passes any error to rp.q.f under the tag "BackgroundTask".
 */
package com.microsoft.clarity.qp;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/**
 * Observers for background work whose result nobody waits for.
 */
public final class a {
    private a() {
    }

    /** Completes silently and logs a failure. */
    public static CompletableObserver a() {
        return new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                com.microsoft.clarity.rp.q.f("BackgroundTask", "background task failed", e);
            }
        };
    }
}
