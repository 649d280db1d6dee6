/*
 * Shared stateless mapper from a Set to the value returned by MapUtils.access$7900; an input that
 * is not a Set fails the cast.
 */
package com.renvivel.perfectlib;

import java.util.Set;

final class ProductIdSetMapper implements com.microsoft.clarity.ht.e{
    private static final ProductIdSetMapper INSTANCE = new ProductIdSetMapper();

    private ProductIdSetMapper() {
    }

    public static com.microsoft.clarity.ht.e instance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object o) {
        return MapUtils.access$7900((Set) o);
    }
}
