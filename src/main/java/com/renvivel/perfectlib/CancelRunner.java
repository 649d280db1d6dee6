/*
 * Adapts a Cancelable to Runnable: running it calls cancel on the captured instance, at whatever
 * time the runner is executed.
 */
package com.renvivel.perfectlib;

final class CancelRunner implements Runnable {
    private final Cancelable cancelable;
    private CancelRunner(Cancelable cancelable) {
        this.cancelable = cancelable;
    }
    public static Runnable create(Cancelable cancelable) {
        return new CancelRunner(cancelable);
    }
    @Override
    public final void run() {
        cancelable.cancel();
    }
}
