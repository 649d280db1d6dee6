/*
 * Reports an error to a SkuHandler.GetSkuSetInfosWithGuidsCallback by way of
 * SkuHandler.access$71900: accept casts its argument to Throwable and passes it after the callback
 * captured at creation. The consumer returns nothing, so its only effect is that method's.
 */
package com.renvivel.perfectlib;

final class SkuSetInfoErrorConsumer implements com.microsoft.clarity.ht.d {
    private final SkuHandler.GetSkuSetInfosWithGuidsCallback callback;

    private SkuSetInfoErrorConsumer(SkuHandler.GetSkuSetInfosWithGuidsCallback getSkuSetInfosWithGuidsCallback) {
        this.callback = getSkuSetInfosWithGuidsCallback;
    }

    public static com.microsoft.clarity.ht.d create(SkuHandler.GetSkuSetInfosWithGuidsCallback getSkuSetInfosWithGuidsCallback) {
        return new SkuSetInfoErrorConsumer(getSkuSetInfosWithGuidsCallback);
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        SkuHandler.access$71900(this.callback, (Throwable) obj);
    }
}
