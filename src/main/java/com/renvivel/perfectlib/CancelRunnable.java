/*
 * Wraps a Cancelable so that cancelling it can be put off and run anywhere a Runnable is accepted.
 */
package com.renvivel.perfectlib;

final class CancelRunnable implements Runnable {
    private final Cancelable cancelable;

    private CancelRunnable(Cancelable cancelable) {
        this.cancelable = cancelable;
    }

    public static Runnable create(Cancelable cancelable) {
        return new CancelRunnable(cancelable);
    }

    @Override
    public final void run() {
        this.cancelable.cancel();
    }
}
