/*
 * Binds a SkuHandler instance and an eq.a item so that each Throwable given to accept is passed
 * along with both to SkuHandler.access$76500.
 */
package com.renvivel.perfectlib;

final class SkuErrorHandler implements com.microsoft.clarity.ht.d {
    private final SkuHandler handler;
    private final com.microsoft.clarity.eq.a item;

    private SkuErrorHandler(SkuHandler skuHandler, com.microsoft.clarity.eq.a item) {
        this.handler = skuHandler;
        this.item = item;
    }

    public static com.microsoft.clarity.ht.d create(SkuHandler skuHandler, com.microsoft.clarity.eq.a item) {
        return new SkuErrorHandler(skuHandler, item);
    }

    @Override
    public final void accept(Object obj) {
        // The handler goes first, so the static method works on this particular instance.
        SkuHandler.access$76500(this.handler, this.item, (Throwable) obj);
    }
}
