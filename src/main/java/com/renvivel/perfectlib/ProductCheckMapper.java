/*
 * A single stateless instance unwraps the incoming value with b(), casts the result, and returns
 * what ContentLoader.checkProductsFound gives for it. Input of any other type fails with
 * ClassCastException.
 */
package com.renvivel.perfectlib;

/**
 * Checks that the server found a product for each SKU item of the answer.
 */
final class ProductCheckMapper implements com.microsoft.clarity.ht.e {
    private static final ProductCheckMapper INSTANCE = new ProductCheckMapper();

    private ProductCheckMapper() {
    }

    static com.microsoft.clarity.ht.e create() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return ContentLoader.checkProductsFound((com.microsoft.clarity.or.c) ((com.microsoft.clarity.np.w.c) value).b());
    }
}
