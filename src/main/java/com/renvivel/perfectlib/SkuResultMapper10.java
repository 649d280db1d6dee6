/*
 * Calls SkuHandler.access$66700 with a boolean flag and a string fixed at creation plus each
 * com.microsoft.clarity.br.a it receives, and returns that result. The flag and string go ahead of
 * the input, in the order given to create.
 */
package com.renvivel.perfectlib;

final class SkuResultMapper10 implements com.microsoft.clarity.ht.e {
    private final boolean flag;
    private final String skuId;

    private SkuResultMapper10(boolean flag, String str) {
        this.flag = flag;
        this.skuId = str;
    }

    public static com.microsoft.clarity.ht.e create(boolean flag, String str) {
        return new SkuResultMapper10(flag, str);
    }

    @Override
    public final Object apply(Object obj) {
        return SkuHandler.access$66700(this.flag, this.skuId, (com.microsoft.clarity.br.a) obj);
    }
}
