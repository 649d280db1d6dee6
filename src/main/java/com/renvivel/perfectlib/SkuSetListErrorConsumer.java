/*
 * Forwards each Throwable it accepts, with the GetSkuSetListCallback fixed at creation, to
 * SkuHandler.access$72600, so each callback gets its own error handler.
 */
package com.renvivel.perfectlib;

final class SkuSetListErrorConsumer implements com.microsoft.clarity.ht.d {
    private final SkuHandler.GetSkuSetListCallback getSkuSetListCallback;

    private SkuSetListErrorConsumer(SkuHandler.GetSkuSetListCallback getSkuSetListCallback) {
        this.getSkuSetListCallback = getSkuSetListCallback;
    }

    public static com.microsoft.clarity.ht.d create(SkuHandler.GetSkuSetListCallback getSkuSetListCallback) {
        return new SkuSetListErrorConsumer(getSkuSetListCallback);
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        // A value that is not a Throwable throws ClassCastException here.
        SkuHandler.access$72600(getSkuSetListCallback, (Throwable) obj);
    }
}
