/*
 * Shared stateless predicate with the same body as CompletedPredicate: cast to
 * com.microsoft.clarity.os.d and return d(). Other types throw ClassCastException, and null throws
 * NullPointerException.
 */
package com.renvivel.perfectlib;

final class DonePredicate implements com.microsoft.clarity.ht.f {
    private static final DonePredicate instance;

    private DonePredicate() {
    }

    static {
        instance = new DonePredicate();
    }

    public static com.microsoft.clarity.ht.f getInstance() {
        return instance;
    }

    @Override
    public final boolean test(Object obj) {
        return ((com.microsoft.clarity.os.d) obj).d();
    }
}
