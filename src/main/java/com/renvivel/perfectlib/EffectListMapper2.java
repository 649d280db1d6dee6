/*
 * Maps a list of effects by calling ImageProcessor.access$27900 with the owner, effect id and
 * EffectConfig fixed at creation. The int effectId is copied when the mapper is built, so later
 * changes to the caller's variable do not reach it, and every apply uses the same three values.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class EffectListMapper2 implements com.microsoft.clarity.ht.e {
    private final ImageProcessor owner;
    private final int effectId;
    private final EffectConfig effectConfig;

    private EffectListMapper2(ImageProcessor owner, int effectId, EffectConfig effectConfig) {
        this.owner = owner;
        this.effectId = effectId;
        this.effectConfig = effectConfig;
    }

    public static com.microsoft.clarity.ht.e create(ImageProcessor owner, int effectId, EffectConfig effectConfig) {
        return new EffectListMapper2(owner, effectId, effectConfig);
    }

    @Override
    public final Object apply(Object effects) {
        return ImageProcessor.access$27900(owner, effectId, effectConfig, (List) effects);
    }
}
