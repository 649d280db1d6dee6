/*
 * Lets EffectCompositor.mapEffectId be passed wherever this function type is expected.
 */
package com.renvivel.perfectlib;

/**
 * Stateless singleton that maps an EffectId through EffectCompositor.
 */
final class EffectIdFunction implements com.microsoft.clarity.ht.e {
    private static final EffectIdFunction INSTANCE = new EffectIdFunction();

    private EffectIdFunction() {
    }

    public static com.microsoft.clarity.ht.e create() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        // A value that is not an EffectId fails the cast, and the mapper's result is returned
        // unchanged.
        return EffectCompositor.mapEffectId((EffectId) obj);
    }
}
