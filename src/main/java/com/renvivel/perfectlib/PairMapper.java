package com.renvivel.perfectlib;

import android.util.Pair;

/**
 * Stateless mapper, so a single shared instance is reused.
 */
final class PairMapper implements com.microsoft.clarity.ht.e {
    private static final PairMapper INSTANCE = new PairMapper();

    private PairMapper() {}

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object obj) {
        return EffectCompositor.lambda$readVtoObjectInfo$13((Pair) obj);
    }
}
