/*
 * Shared stateless Runnable that calls LookHandler.clearLookData each time it runs. getInstance
 * returns that single instance.
 */
package com.renvivel.perfectlib;

final class LookHandlerFlushTask implements Runnable {
    public static Runnable getInstance() {
        return INSTANCE;
    }

    private LookHandlerFlushTask() {
    }

    @Override
    public final void run() {
        LookHandler.clearLookData();
    }

    private static final LookHandlerFlushTask INSTANCE = new LookHandlerFlushTask();
}
