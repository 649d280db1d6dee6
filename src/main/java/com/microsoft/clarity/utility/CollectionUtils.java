/*
 * Null counts as empty, and the raw Collection parameter accepts collections of any element type.
 */
package com.microsoft.clarity.utility;

import java.util.Collection;

/** Collection checks of the try-on SDK. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }
}
