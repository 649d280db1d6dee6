/*
 * Shared stateless mapper that sends each String to SkuHandler.access$82100. An argument that is
 * not a String throws ClassCastException at the cast.
 */
package com.renvivel.perfectlib;

final class SkuStringFunction implements com.microsoft.clarity.ht.e {
    private static final SkuStringFunction instance = new SkuStringFunction();

    private SkuStringFunction() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object value) {
        return SkuHandler.access$82100((String) value);
    }
}
