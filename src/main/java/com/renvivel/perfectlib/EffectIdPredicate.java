/*
 * A shared, stateless test that casts its argument to EffectId and returns the result of
 * EffectCompositor.lambda$null$12 on it.
 */
package com.renvivel.perfectlib;

final class EffectIdPredicate
implements com.microsoft.clarity.os.f {
    /**
     * The class has no fields, so every create call returns this one instance.
     */
    private static final EffectIdPredicate instance = new EffectIdPredicate();

    private EffectIdPredicate() {
    }

    public static com.microsoft.clarity.os.f create() {
        return instance;
    }

    @Override
    public final boolean apply(Object object) {
        return EffectCompositor.lambda$null$12((EffectId)object);
    }
}
