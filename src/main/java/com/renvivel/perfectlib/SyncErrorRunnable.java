/*
 * Captures a TagHandler.SyncServerCallback and a Throwable so they can be delivered together to
 * TagHandler.access$66000 later, on whichever thread runs this Runnable.
 */
package com.renvivel.perfectlib;

final class SyncErrorRunnable implements Runnable {
    private final TagHandler.SyncServerCallback callback;
    private final Throwable error;

    private SyncErrorRunnable(TagHandler.SyncServerCallback callback, Throwable error) {
        this.callback = callback;
        this.error = error;
    }

    public static Runnable create(TagHandler.SyncServerCallback callback, Throwable error) {
        return new SyncErrorRunnable(callback, error);
    }

    @Override
    public final void run() {
        TagHandler.access$66000(callback, error);
    }
}
