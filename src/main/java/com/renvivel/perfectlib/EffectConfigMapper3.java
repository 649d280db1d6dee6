/*
 * Holds one EffectConfig and, for each android.util.Pair it is given, returns
 * EffectCompositor.access$67500 applied to that config and pair. The pair's element types are not
 * checked here.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

final class EffectConfigMapper3 implements com.microsoft.clarity.os.a {
    private final EffectConfig config;

    private EffectConfigMapper3(EffectConfig effectConfig) {
        this.config = effectConfig;
    }

    public static com.microsoft.clarity.os.a create(EffectConfig effectConfig) {
        return new EffectConfigMapper3(effectConfig);
    }

    @Override
    public final Object apply(Object obj) {
        return EffectCompositor.access$67500(this.config, (Pair) obj);
    }
}
