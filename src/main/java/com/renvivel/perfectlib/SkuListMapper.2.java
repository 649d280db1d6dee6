package com.renvivel.perfectlib;

import java.util.List;

/**
 * Stream step mapping a response list through the SKU handler.
 */
final class SkuListMapper implements com.microsoft.clarity.ht.e {
    private static final SkuListMapper INSTANCE = new SkuListMapper();

    private SkuListMapper() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(final Object response) {
        return SkuHandler.access$72400((List) response);
    }
}
