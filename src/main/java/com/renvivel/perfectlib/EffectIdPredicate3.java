/*
 * Stateless shared predicate that casts each value to EffectId and returns the boolean from
 * EffectCompositor.isEffectIdApplicable as its test result.
 */
package com.renvivel.perfectlib;

final class EffectIdPredicate3 implements com.microsoft.clarity.os.f {

    private static final EffectIdPredicate3 INSTANCE = new EffectIdPredicate3();

    private EffectIdPredicate3() {
    }

    public static com.microsoft.clarity.os.f getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean apply(final Object obj) {
        return EffectCompositor.isEffectIdApplicable((EffectId) obj);
    }
}
