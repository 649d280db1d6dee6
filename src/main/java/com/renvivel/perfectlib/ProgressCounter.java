/*
 * The listener and the task total are fixed at creation. Each call hands them, with the shared
 * AtomicInteger that arrives as the first argument, to ContentLoader.incrementProgress. The second
 * argument is ignored.
 */
package com.renvivel.perfectlib;

/**
 * Counts the finished download tasks into the listener's progress.
 */
final class ProgressCounter implements com.microsoft.clarity.ht.b {
    /**
     * The same listener object receives the progress from every task counted through this
     * instance.
     */
    private final com.microsoft.clarity.np.t listener;
    private final double total;

    private ProgressCounter(com.microsoft.clarity.np.t listener, double total) {
        this.listener = listener;
        this.total = total;
    }

    static com.microsoft.clarity.ht.b create(com.microsoft.clarity.np.t listener, double total) {
        return new ProgressCounter(listener, total);
    }

    @Override
    public final void accept(Object first, Object second) throws Exception {
        ContentLoader.incrementProgress(listener, total, (java.util.concurrent.atomic.AtomicInteger) first);
    }
}
