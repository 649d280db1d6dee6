/*
 * Hands a check result, with the SkuHandler.CheckNeedToUpdateCallback bound in create, to
 * SkuHandler.access$66800; the Boolean cast lets null through and rejects other types with
 * ClassCastException.
 */
package com.renvivel.perfectlib;

final class UpdateCheckConsumer implements com.microsoft.clarity.ht.d {
    private final SkuHandler.CheckNeedToUpdateCallback callback;

    private UpdateCheckConsumer(SkuHandler.CheckNeedToUpdateCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(SkuHandler.CheckNeedToUpdateCallback callback) {
        return new UpdateCheckConsumer(callback);
    }

    @Override
    public final void accept(Object result) {
        SkuHandler.access$66800(callback, (Boolean) result);
    }
}
