/*
 * Captures an EffectCompositor with an intensity, a list of effect ids and an EffectConfig, and
 * hands all three to buildEffectTask when apply runs.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ApplyEffectsFunction implements com.microsoft.clarity.ht.e {
    private final EffectCompositor applier;
    private final int intensity;
    private final List effectIds;
    private final EffectConfig config;

    private ApplyEffectsFunction(EffectCompositor applier, int intensity, List effectIds, EffectConfig config) {
        this.applier = applier;
        this.intensity = intensity;
        this.effectIds = effectIds;
        this.config = config;
    }

    public static com.microsoft.clarity.ht.e create(EffectCompositor applier, int intensity, List effectIds, EffectConfig config) {
        return new ApplyEffectsFunction(applier, intensity, effectIds, config);
    }

    /**
     * The argument to apply is discarded, and the result depends only on the four values fixed at
     * construction, so each call rebuilds a task from the same inputs.
     */
    @Override
    public final Object apply(Object ignored) {
        return this.applier.buildEffectTask(this.intensity, this.effectIds, this.config);
    }
}
