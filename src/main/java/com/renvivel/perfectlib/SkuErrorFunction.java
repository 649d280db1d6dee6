/*
 * Error mapper built for a SkuSetLoader.Component: apply casts its argument to Throwable and
 * returns SkuHandler.access$74300 of it, and each call is independent of earlier ones.
 */
package com.renvivel.perfectlib;

final class SkuErrorFunction implements com.microsoft.clarity.ht.e {
    private final SkuSetLoader.Component component;

    private SkuErrorFunction(SkuSetLoader.Component component) {
        this.component = component;
    }

    public static com.microsoft.clarity.ht.e create(SkuSetLoader.Component component) {
        return new SkuErrorFunction(component);
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return SkuHandler.access$74300((Throwable) obj);
    }
}
