/*
 * Defers a LookHandler.ClearCallback notification: create captures the callback, and its onCleared
 * runs only when the holder later calls run on this action.
 */
package com.renvivel.perfectlib;

final class ClearCallbackRunnable implements com.microsoft.clarity.ht.a {
    private final LookHandler.ClearCallback _callback;

    private ClearCallbackRunnable(LookHandler.ClearCallback clearCallback) {
        this._callback = clearCallback;
    }

    public static com.microsoft.clarity.ht.a create(LookHandler.ClearCallback clearCallback) {
        return new ClearCallbackRunnable(clearCallback);
    }

    @Override // com.microsoft.clarity.ht.a
    public final void run() {
        this._callback.onCleared();
    }
}
