/*
 * Keeps one tagId and, for each list applied, calls SkuHandler.access$79100 with that tag first
 * and the list second, returning the call's result.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class SkuListMapper7 implements com.microsoft.clarity.ht.e {
    private final String tagId;

    private SkuListMapper7(String tagId) {
        this.tagId = tagId;
    }

    public static com.microsoft.clarity.ht.e create(String tagId) {
        return new SkuListMapper7(tagId);
    }

    @Override
    public final Object apply(Object jsonObjects) {
        return SkuHandler.access$79100(tagId, (List) jsonObjects);
    }
}
