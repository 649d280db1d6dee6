/*
 * Shared stateless function that returns ContentLoader.getResultItems for each
 * com.microsoft.clarity.mr.b.c input; create always returns the one instance.
 */
package com.renvivel.perfectlib;

final class ProductResponseMapper implements com.microsoft.clarity.ht.e {
    private static final ProductResponseMapper INSTANCE = new ProductResponseMapper();

    private ProductResponseMapper() {
    }

    public static com.microsoft.clarity.ht.e create() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return ContentLoader.getResultItems((com.microsoft.clarity.mr.b.c) obj);
    }
}
