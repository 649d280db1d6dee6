/*
 * Holds one shared, stateless instance. test casts its input to com.microsoft.clarity.os.d and
 * returns its d() result, and a null input throws NullPointerException at d().
 */
package com.renvivel.perfectlib;

final class CompletedPredicate implements com.microsoft.clarity.ht.f {
    private static final CompletedPredicate instance;

    private CompletedPredicate() {
    }

    static {
        instance = new CompletedPredicate();
    }

    public static com.microsoft.clarity.ht.f getInstance() {
        return instance;
    }

    @Override
    public final boolean test(Object obj) {
        return ((com.microsoft.clarity.os.d) obj).d();
    }
}
