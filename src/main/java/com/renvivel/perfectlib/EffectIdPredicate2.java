/*
 * Tests EffectId values: apply returns EffectCompositor.isApplicable for the given id, and create
 * hands out one shared instance that holds no state.
 */
package com.renvivel.perfectlib;

final class EffectIdPredicate2 implements com.microsoft.clarity.os.f {
    private static final EffectIdPredicate2 INSTANCE = new EffectIdPredicate2();

    private EffectIdPredicate2() {
    }

    public static com.microsoft.clarity.os.f create() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.os.f
    public final boolean apply(Object obj) {
        return EffectCompositor.isApplicable((EffectId) obj);
    }
}
