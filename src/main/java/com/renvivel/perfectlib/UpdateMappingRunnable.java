/*
 * Action that calls SkuHandler.access$77000 with the stored UpdateMappingFromServerCallback when
 * run executes. The callback is captured once and reused on every run.
 */
package com.renvivel.perfectlib;

final class UpdateMappingRunnable implements com.microsoft.clarity.ht.a {
    private final SkuHandler.UpdateMappingFromServerCallback callback;

    private UpdateMappingRunnable(SkuHandler.UpdateMappingFromServerCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.a create(SkuHandler.UpdateMappingFromServerCallback callback) {
        return new UpdateMappingRunnable(callback);
    }

    @Override
    public final void run() {
        SkuHandler.access$77000(this.callback);
    }
}
