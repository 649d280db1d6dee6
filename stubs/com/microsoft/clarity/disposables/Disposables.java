package com.microsoft.clarity.disposables;

/** RxJava 2 Disposables under the try-on SDK's readable name. */
public final class Disposables {
    private Disposables() {
    }

    public static Disposable fromRunnable(Runnable run) {
        return of(io.reactivex.disposables.Disposables.fromRunnable(run));
    }

    /** The readable-named view of a real disposable. */
    public static Disposable of(io.reactivex.disposables.Disposable disposable) {
        return new Disposable() {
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
