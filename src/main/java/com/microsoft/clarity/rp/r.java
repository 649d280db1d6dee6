package com.microsoft.clarity.rp;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Null-safe collection checks.
 */
public final class r {
    private r() {
    }

    /** Whether the collection is null or empty. */
    public static boolean b(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    /** Whether the map is null or empty. */
    public static boolean c(Map map) {
        return map == null || map.isEmpty();
    }

    /** The list, or an empty one for null. */
    public static List f(List list) {
        return list == null ? Collections.emptyList() : list;
    }
}
