/*
 * Shared, stateless test that casts its argument to os.d and returns its d() result; other types
 * throw ClassCastException.
 */
package com.renvivel.perfectlib;

final class DisplayablePredicate implements com.microsoft.clarity.ht.f {
    private static final DisplayablePredicate INSTANCE = new DisplayablePredicate();

    private DisplayablePredicate() {}

    public static com.microsoft.clarity.ht.f getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean test(Object object) {
        return ((com.microsoft.clarity.os.d)object).d();
    }
}
