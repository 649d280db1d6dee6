/*
 * Stateless mapper that casts its input to qr.l and returns SkuHandler.access$68500 applied to it.
 */
package com.renvivel.perfectlib;

final class SkuResultMapper7 implements com.microsoft.clarity.ht.e {
    /**
     * A single shared instance serves all callers.
     */
    private static final SkuResultMapper7 INSTANCE = new SkuResultMapper7();

    private SkuResultMapper7() {
    }

    public static com.microsoft.clarity.ht.e instance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object obj) {
        return SkuHandler.access$68500((com.microsoft.clarity.qr.l) obj);
    }
}
