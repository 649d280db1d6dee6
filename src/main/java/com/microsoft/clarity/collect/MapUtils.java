/*
 * Copies into a LinkedHashMap and wraps it unmodifiable, so iteration keeps insertion order and
 * later changes to the source do not show.
 */
package com.microsoft.clarity.collect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The try-on SDK's unmodifiable maps, in insertion order (ImmutableMap-like). */
public final class MapUtils {
    private MapUtils() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Map copyOf(Map map) {
        return Collections.unmodifiableMap(new LinkedHashMap(map));
    }

    public static final class Builder {
        private final Map map = new LinkedHashMap();

        public Builder put(Object key, Object value) {
            // A repeated key replaces its value but keeps its first position; putting a then b
            // then a again leaves the order a, b.
            map.put(key, value);
            return this;
        }

        public Map build() {
            return Collections.unmodifiableMap(new LinkedHashMap(map));
        }
    }
}
