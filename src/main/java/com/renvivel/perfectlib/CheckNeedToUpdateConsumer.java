/*
 * Casts each emitted value to Boolean and forwards it, with the callback stored at creation, to
 * SkuHandler.access$73700; a non-Boolean value fails the cast.
 */
package com.renvivel.perfectlib;

final class CheckNeedToUpdateConsumer implements com.microsoft.clarity.ht.d {
    private final SkuHandler.CheckNeedToUpdateCallback callback;

    private CheckNeedToUpdateConsumer(final SkuHandler.CheckNeedToUpdateCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(final SkuHandler.CheckNeedToUpdateCallback callback) {
        return new CheckNeedToUpdateConsumer(callback);
    }

    @Override
    public final void accept(final Object needUpdate) {
        SkuHandler.access$73700(callback, (Boolean) needUpdate);
    }
}
