/*
 * Shared, stateless mapper that casts each value to android.util.Pair and returns
 * EffectCompositor.unpackPair of it.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

final class PairMapper2 implements com.microsoft.clarity.ht.e {
    private static final PairMapper2 INSTANCE = new PairMapper2();

    private PairMapper2() {}

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object object) {
        return EffectCompositor.unpackPair((Pair)object);
    }
}
