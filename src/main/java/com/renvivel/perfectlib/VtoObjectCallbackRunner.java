/*
 * Defers EmptyVtoDetail.deliverEmptyWearingStyles for the captured VtoObject callback until run
 * executes, so the delivery happens on whichever thread runs it.
 */
package com.renvivel.perfectlib;

final class VtoObjectCallbackRunner implements Runnable {
    private final VtoObject.Callback callback;
    private VtoObjectCallbackRunner(VtoObject.Callback callback) {
        this.callback = callback;
    }
    public static Runnable create(VtoObject.Callback callback) {
        return new VtoObjectCallbackRunner(callback);
    }
    @Override
    public final void run() {
        EmptyVtoDetail.deliverEmptyWearingStyles(callback);
    }
}
