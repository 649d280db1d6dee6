/*
 * Holds a SkuHandler.ClearCallback and, each time run is invoked, calls its onCleared method
 * directly; the callback is fixed at creation, and run adds no other behaviour.
 */
package com.renvivel.perfectlib;

final class ClearCallbackRunnable3 implements com.microsoft.clarity.ht.a {
    private final SkuHandler.ClearCallback callback;

    private ClearCallbackRunnable3(SkuHandler.ClearCallback clearCallback) {
        this.callback = clearCallback;
    }

    public static com.microsoft.clarity.ht.a create(SkuHandler.ClearCallback clearCallback) {
        return new ClearCallbackRunnable3(clearCallback);
    }

    @Override // com.microsoft.clarity.ht.a
    public final void run() {
        this.callback.onCleared();
    }
}
