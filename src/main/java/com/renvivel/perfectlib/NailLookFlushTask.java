package com.renvivel.perfectlib;

/**
 * Shared action that calls NailLookHandler.flushTasks.
 */
final class NailLookFlushTask implements com.microsoft.clarity.ht.a {
    public static com.microsoft.clarity.ht.a getInstance() {
        return INSTANCE;
    }

    private NailLookFlushTask() {
    }

    @Override
    public final void run() {
        NailLookHandler.flushTasks();
    }

    private static final NailLookFlushTask INSTANCE = new NailLookFlushTask();
}
