/*
 * Copies the set into a LinkedHashSet and wraps it unmodifiable, so later changes to the source
 * are not seen and the source's iteration order is kept.
 */
package com.microsoft.clarity.collect;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The try-on SDK's unmodifiable sets (ImmutableSet-like). */
public final class SetUtils {
    private SetUtils() {
    }

    public static Set copyOf(Set set) {
        return Collections.unmodifiableSet(new LinkedHashSet(set));
    }
}
