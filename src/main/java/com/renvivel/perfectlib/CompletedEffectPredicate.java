/*
 * Shared stateless instance whose test casts its argument to os.d and returns its d() result, the
 * same test ActiveEffectPredicate performs.
 */
package com.renvivel.perfectlib;

final class CompletedEffectPredicate implements com.microsoft.clarity.ht.f {
    public static com.microsoft.clarity.ht.f getInstance() {
        return INSTANCE;
    }

    private CompletedEffectPredicate() {
    }

    @Override
    public final boolean test(Object object) {
        return ((com.microsoft.clarity.os.d)object).d();
    }

    private static final CompletedEffectPredicate INSTANCE = new CompletedEffectPredicate();
}
