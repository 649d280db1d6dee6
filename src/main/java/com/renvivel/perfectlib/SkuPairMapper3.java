/*
 * Applies SkuHandler.access$67700 to the com.microsoft.clarity.br.a captured at creation and each
 * android.util.Pair it receives. SkuResultMapper10 takes values of that same captured type as its
 * input.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

final class SkuPairMapper3 implements com.microsoft.clarity.ht.e {
    private final com.microsoft.clarity.br.a source;

    private SkuPairMapper3(com.microsoft.clarity.br.a source) {
        this.source = source;
    }

    public static com.microsoft.clarity.ht.e create(com.microsoft.clarity.br.a source) {
        return new SkuPairMapper3(source);
    }

    @Override
    public final Object apply(Object obj) {
        return SkuHandler.access$67700(this.source, (Pair) obj);
    }
}
