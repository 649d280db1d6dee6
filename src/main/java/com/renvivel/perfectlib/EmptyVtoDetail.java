/*
 * A VtoDetail with no content. Each getter wraps the caller's callback in a runnable and hands it
 * to an outside method. The static helpers report success with an empty list.
 */
package com.renvivel.perfectlib;

import java.util.Collections;

class EmptyVtoDetail extends VtoDetail {
    EmptyVtoDetail() {
        super((byte) 0);
    }

    static void deliverEmptyPalettes(VtoObject.Callback callback) {
        // Collections.emptyList returns an immutable list, so a callback that tries to add to it
        // gets UnsupportedOperationException.
        callback.onSuccess(Collections.emptyList());
    }

    static void deliverEmptyPatterns(VtoObject.Callback callback) {
        callback.onSuccess(Collections.emptyList());
    }

    static void deliverEmptyWearingStyles(VtoObject.Callback callback) {
        callback.onSuccess(Collections.emptyList());
    }

    @Override
    public void getPalettes(final VtoObject.Callback callback) {
        // This call does not invoke the callback itself; it only wraps the callback and passes the
        // wrapper on.
        com.microsoft.clarity.cp.a.e(CallbackRunnable.create(callback));
    }

    @Override
    public void getPatterns(final VtoObject.Callback cb) {
        com.microsoft.clarity.cp.a.e(CallbackRunnable2.create(cb));
    }

    @Override
    public void getWearingStyles(final VtoObject.Callback callback) {
        com.microsoft.clarity.cp.a.e(VtoObjectCallbackRunner.create(callback));
    }
}
