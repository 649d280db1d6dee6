/*
 * Single shared function that casts its input to List and returns the result of
 * SkuHandler.mapSkuList on that list.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class SkuListMapper6 implements com.microsoft.clarity.ht.e {
    private static final SkuListMapper6 INSTANCE = new SkuListMapper6();
    private SkuListMapper6() {
    }
    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object obj) {
        return SkuHandler.mapSkuList((List) obj);
    }
}
