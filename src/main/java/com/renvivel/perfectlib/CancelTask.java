/*
 * Defers a cancellation: running it calls cancel on the Cancelable captured by create, so the
 * cancellation can be posted to any Runnable executor.
 */
package com.renvivel.perfectlib;

final class CancelTask implements Runnable {
    private final Cancelable cancelable;

    private CancelTask(Cancelable cancelable) {
        this.cancelable = cancelable;
    }

    public static Runnable create(Cancelable cancelable) {
        return new CancelTask(cancelable);
    }


    @Override
    public final void run() {
        cancelable.cancel();
    }
}
