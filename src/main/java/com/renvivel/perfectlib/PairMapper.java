package com.renvivel.perfectlib;

import android.util.Pair;

/**
 * Two mappers under one name. The shared instance reads a VTO object's info. The one made by
 * create carries two flags and a config into ContentLoader (MakeupDataLoader) for each pair of
 * stored SKU set recommendations and the SKU set GUIDs still missing.
 */
final class PairMapper implements com.microsoft.clarity.ht.e {
    private static final PairMapper INSTANCE = new PairMapper(false, null, false);

    private final boolean flag;

    private final com.microsoft.clarity.eq.a config;

    private final boolean otherFlag;

    private PairMapper(boolean flag, com.microsoft.clarity.eq.a config, boolean otherFlag) {
        this.flag = flag;
        this.config = config;
        this.otherFlag = otherFlag;
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    public static com.microsoft.clarity.ht.e create(boolean flag, com.microsoft.clarity.eq.a config, boolean otherFlag) {
        return new PairMapper(flag, config, otherFlag);
    }

    @Override
    public final Object apply(Object obj) {
        if (this == INSTANCE) {
            return EffectCompositor.lambda$readVtoObjectInfo$13((Pair) obj);
        }
        // Flag order matters: flag goes first and otherFlag third; swapping them changes the call.
        return ContentLoader.mergeSkuSetResults(flag, config, otherFlag, (Pair) obj);
    }
}
