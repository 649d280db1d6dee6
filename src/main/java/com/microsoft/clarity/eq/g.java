/*
 * A process-wide singleton whose one daemon thread runs com.microsoft.clarity.yr.d::d every 60
 * seconds, the first time 60 seconds after b. Both b and c are synchronized and guarded by task,
 * so repeated b calls start only one timer and c without a running timer does nothing.
 */
package com.microsoft.clarity.eq;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Sends the queued SDK events at a fixed rate while the SDK is initialized.
 */
public final class g {
    private static final long PERIOD_SECONDS = 60;
    private static final g INSTANCE = new g();

    private final ScheduledExecutorService executor =
            Executors.newSingleThreadScheduledExecutor(com.microsoft.clarity.ep.b.b("EventDispatcher"));
    private ScheduledFuture<?> task;

    private g() {
    }

    public static g a() {
        return INSTANCE;
    }

    public synchronized void b() {
        if (task == null) {
            task = executor.scheduleAtFixedRate(com.microsoft.clarity.yr.d::d, PERIOD_SECONDS, PERIOD_SECONDS, TimeUnit.SECONDS);
        }
    }

    /**
     * Stops the timer; what is still queued is sent once more.
     */
    public synchronized void c() {
        if (task != null) {
            // false lets a send that is already running finish instead of interrupting it.
            task.cancel(false);
            task = null;
            executor.execute(com.microsoft.clarity.yr.d::d);
        }
    }
}
