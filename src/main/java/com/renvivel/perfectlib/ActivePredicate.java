/*
 * Shared, stateless test whose result is the boolean d() of its argument after a cast to os.d; an
 * argument of any other type throws ClassCastException.
 */
package com.renvivel.perfectlib;

final class ActivePredicate implements com.microsoft.clarity.ht.f {
    private static final ActivePredicate INSTANCE = new ActivePredicate();

    private ActivePredicate() {
    }

    public static com.microsoft.clarity.ht.f getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean test(Object object) {
        return ((com.microsoft.clarity.os.d)object).d();
    }
}
