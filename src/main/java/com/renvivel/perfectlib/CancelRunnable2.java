/*
 * Wraps a Cancelable so its cancel method can be scheduled as a Runnable. Each run calls cancel
 * again on the same object.
 */
package com.renvivel.perfectlib;

final class CancelRunnable2 implements Runnable {
    private final Cancelable cancelable;

    private CancelRunnable2(Cancelable cancelable) {
        this.cancelable = cancelable;
    }

    public static Runnable create(Cancelable cancelable) {
        return new CancelRunnable2(cancelable);
    }

    @Override
    public final void run() {
        this.cancelable.cancel();
    }
}
