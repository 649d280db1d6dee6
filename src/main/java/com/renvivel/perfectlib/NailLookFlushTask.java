/*
 * Holds no state, so getInstance hands out one static instance, and every run repeats the same
 * argument-free static call.
 */
package com.renvivel.perfectlib;

/**
 * Shared action that calls NailLookHandler.onClearAllEnded.
 */
final class NailLookFlushTask implements com.microsoft.clarity.ht.a {
    public static com.microsoft.clarity.ht.a getInstance() {
        return INSTANCE;
    }

    private NailLookFlushTask() {
    }

    @Override
    public final void run() {
        NailLookHandler.onClearAllEnded();
    }

    private static final NailLookFlushTask INSTANCE = new NailLookFlushTask();
}
