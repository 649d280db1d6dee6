/*
 * Defers EmptyVtoDetail.deliverEmptyPalettes with the captured Callback until run is called, so
 * the caller chooses when and on which thread delivery happens.
 */
package com.renvivel.perfectlib;

final class CallbackRunnable implements Runnable {
    private final VtoObject.Callback callback;

    private CallbackRunnable(VtoObject.Callback callback) {
        this.callback = callback;
    }

    public static Runnable create(VtoObject.Callback callback) {
        return new CallbackRunnable(callback);
    }

    @Override // java.lang.Runnable
    public final void run() {
        EmptyVtoDetail.deliverEmptyPalettes(callback);
    }
}
