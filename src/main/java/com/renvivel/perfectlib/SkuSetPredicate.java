/*
 * Tests each String against a captured Set by returning SkuHandler.access$81700(set, value); the
 * set is held by reference, so later changes to it affect the results.
 */
package com.renvivel.perfectlib;

import java.util.Set;

final class SkuSetPredicate implements com.microsoft.clarity.os.f {
    private final Set set;

    private SkuSetPredicate(Set set) {
        this.set = set;
    }

    public static com.microsoft.clarity.os.f create(Set set) {
        return new SkuSetPredicate(set);
    }

    @Override
    public final boolean apply(Object obj) {
        return SkuHandler.access$81700(this.set, (String) obj);
    }
}
