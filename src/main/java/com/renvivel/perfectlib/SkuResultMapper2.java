/*
 * Single shared mapper with no state; it casts each incoming request to qr.l and returns
 * SkuHandler.access$71400 of it.
 */
package com.renvivel.perfectlib;

final class SkuResultMapper2 implements com.microsoft.clarity.ht.e {
    private static final SkuResultMapper2 INSTANCE = new SkuResultMapper2();

    private SkuResultMapper2() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(final Object request) {
        return SkuHandler.access$71400((com.microsoft.clarity.qr.l) request);
    }
}
