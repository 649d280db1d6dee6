/*
 * A shared stateless filter. test casts the value to os.d and returns its d() result; a value of
 * any other type throws ClassCastException.
 */
package com.renvivel.perfectlib;

final class ResultPredicate implements com.microsoft.clarity.ht.f {
    private static final ResultPredicate INSTANCE = new ResultPredicate();

    private ResultPredicate() {}

    public static com.microsoft.clarity.ht.f getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean test(Object obj) {
        return ((com.microsoft.clarity.os.d) obj).d();
    }
}
