/*
 * Binds one br.a handler and, for each Android Pair passed to apply, returns
 * SkuHandler.mapSkuPair(handler, pair); a non-Pair input throws ClassCastException.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

final class SkuPairMapper4 implements com.microsoft.clarity.ht.e {
    private final com.microsoft.clarity.br.a handler;
    private SkuPairMapper4(com.microsoft.clarity.br.a handler) {
        this.handler = handler;
    }
    public static com.microsoft.clarity.ht.e create(com.microsoft.clarity.br.a handler) {
        return new SkuPairMapper4(handler);
    }

    @Override
    public final Object apply(Object obj) {
        return SkuHandler.mapSkuPair(this.handler, (Pair) obj);
    }
}
