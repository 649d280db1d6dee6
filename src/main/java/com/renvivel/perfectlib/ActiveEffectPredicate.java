/*
 * Stateless shared instance whose test casts its argument to os.d and returns that object's d()
 * result. getInstance always returns the same object.
 */
package com.renvivel.perfectlib;

final class ActiveEffectPredicate implements com.microsoft.clarity.ht.f {
    public static com.microsoft.clarity.ht.f getInstance() {
        return INSTANCE;
    }

    private ActiveEffectPredicate() {
    }

    @Override
    public final boolean test(Object object) {
        return ((com.microsoft.clarity.os.d)object).d();
    }

    private static final ActiveEffectPredicate INSTANCE = new ActiveEffectPredicate();
}
