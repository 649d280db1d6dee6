/*
 * Shared stateless mapper that casts each response to a List and returns what
 * SkuHandler.access$72400 makes of it.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class SkuResponseListMapper implements com.microsoft.clarity.ht.e {
    private static final SkuResponseListMapper INSTANCE = new SkuResponseListMapper();

    private SkuResponseListMapper() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(final Object response) {
        return SkuHandler.access$72400((List) response);
    }
}
