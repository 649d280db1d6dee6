/*
 * Shared, stateless mapper that casts each value to mr.b.a and returns SkuHandler.mapSkuResult of
 * it.
 */
package com.renvivel.perfectlib;

final class SkuResultMapper5 implements com.microsoft.clarity.os.a {
    private static final SkuResultMapper5 INSTANCE = new SkuResultMapper5();

    private SkuResultMapper5() {}

    public static com.microsoft.clarity.os.a getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object object) {
        return SkuHandler.mapSkuResult((com.microsoft.clarity.mr.b.a)object);
    }
}
