/*
 * A shared stateless mapper that passes each String input to SkuHandler.mapSkuString and returns
 * the result. One instance serves all callers.
 */
package com.renvivel.perfectlib;

final class StringSkuMapper implements com.microsoft.clarity.ht.e {
    private static final StringSkuMapper INSTANCE = new StringSkuMapper();

    private StringSkuMapper() {}

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object obj) {
        return SkuHandler.mapSkuString((String) obj);
    }
}
