/*
 * Defers a call to EmptyVtoDetail.deliverEmptyPatterns with the callback captured in create, so
 * that call happens only when run() is invoked.
 */
package com.renvivel.perfectlib;

final class CallbackRunnable2 implements Runnable {
    private final VtoObject.Callback callback;

    private CallbackRunnable2(VtoObject.Callback callback) {
        this.callback = callback;
    }

    public static Runnable create(VtoObject.Callback callback) {
        return new CallbackRunnable2(callback);
    }

    @Override
    public final void run() {
        EmptyVtoDetail.deliverEmptyPatterns(callback);
    }
}
