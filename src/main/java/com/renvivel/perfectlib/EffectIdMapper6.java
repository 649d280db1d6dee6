/*
 * Stateless mapping from an EffectId to the result of EffectCompositor.access$66900; create always
 * returns the single shared INSTANCE, so no object is allocated per request.
 */
package com.renvivel.perfectlib;

final class EffectIdMapper6 implements com.microsoft.clarity.os.a {
    private static final EffectIdMapper6 INSTANCE = new EffectIdMapper6();

    private EffectIdMapper6() {}

    public static com.microsoft.clarity.os.a create() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object effectId) {
        return EffectCompositor.access$66900((EffectId) effectId);
    }
}
