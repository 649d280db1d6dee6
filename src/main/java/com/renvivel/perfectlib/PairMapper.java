package com.renvivel.perfectlib;

import android.util.Pair;

/**
 * Maps a pair: the shared instance reads a VTO object's info through EffectCompositor; made with
 * {@link #create}, it keeps two flags and a config and merges each (cached recommendations,
 * missing SKU set ids) pair through ContentLoader.
 */
final class PairMapper implements com.microsoft.clarity.ht.e {
    private static final PairMapper INSTANCE = new PairMapper(false, false, null, false);

    private final boolean merge;
    private final boolean flag;
    private final com.microsoft.clarity.eq.a config;
    private final boolean otherFlag;

    private PairMapper(boolean merge, boolean flag, com.microsoft.clarity.eq.a config, boolean otherFlag) {
        this.merge = merge;
        this.flag = flag;
        this.config = config;
        this.otherFlag = otherFlag;
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    public static com.microsoft.clarity.ht.e create(boolean flag, com.microsoft.clarity.eq.a config, boolean otherFlag) {
        return new PairMapper(true, flag, config, otherFlag);
    }

    @Override
    public final Object apply(Object obj) {
        if (merge) {
            return ContentLoader.mergeSkuSetResults(flag, config, otherFlag, (Pair) obj);
        }
        return EffectCompositor.lambda$readVtoObjectInfo$13((Pair) obj);
    }
}
