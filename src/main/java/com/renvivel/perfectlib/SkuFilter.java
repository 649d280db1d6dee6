/*
 * A predicate over strings tied to one Set. apply passes the set and the string to
 * SkuHandler.access$7300 and returns its boolean result.
 */
package com.renvivel.perfectlib;

import java.util.Set;

final class SkuFilter implements com.microsoft.clarity.os.f {
    private final Set set;

    public static com.microsoft.clarity.os.f create(Set set) {
        return new SkuFilter(set);
    }

    private SkuFilter(Set set) {
        this.set = set;
    }

    @Override // com.microsoft.clarity.os.f
    public final boolean apply(Object obj) {
        return SkuHandler.access$7300(this.set, (String) obj);
    }
}
