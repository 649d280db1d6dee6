package com.microsoft.clarity.gt;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;

/** RxJava 2 Disposables, shaded in the try-on SDK. */
public final class c {
    private c() {
    }

    /** fromAction */
    public static b c(Action action) {
        return wrap(Disposables.fromAction(action));
    }

    /** fromRunnable */
    public static b d(Runnable runnable) {
        return wrap(Disposables.fromRunnable(runnable));
    }

    /** The shaded type for a disposable of the real library. */
    public static b wrap(final Disposable disposable) {
        if (disposable instanceof b) {
            return (b) disposable;
        }
        return new b() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
