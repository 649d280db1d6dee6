/*
 * Single shared mapping that casts each input to t and returns SkuHandler.extractSkuSets for it; a
 * value of another type fails with ClassCastException.
 */
package com.renvivel.perfectlib;

final class SkuResultMapper9 implements com.microsoft.clarity.os.a {

    private static final SkuResultMapper9 INSTANCE = new SkuResultMapper9();

    private SkuResultMapper9() {
    }

    public static com.microsoft.clarity.os.a getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(final Object obj) {
        return SkuHandler.extractSkuSets((com.microsoft.clarity.ar.t) obj);
    }
}
