/*
 * Shared stateless mapper that casts its input to the or.c type and returns
 * ContentLoader.checkProductsFound for it.
 */
package com.renvivel.perfectlib;

final class ResultMapper3 implements com.microsoft.clarity.ht.e{
    private static final ResultMapper3 INSTANCE = new ResultMapper3();

    private ResultMapper3() {
    }

    public static com.microsoft.clarity.ht.e instance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object o) {
        return ContentLoader.checkProductsFound((com.microsoft.clarity.or.c) o);
    }
}
