/*
 * Binds a String and maps each np.w.c response through SkuHandler.mapSkuResponse, with the bound
 * string first and the response second.
 */
package com.renvivel.perfectlib;

final class SkuStringMapper implements com.microsoft.clarity.ht.e {
    private final String value;

    private SkuStringMapper(String value) {
        this.value = value;
    }

    public static com.microsoft.clarity.ht.e create(String value) {
        return new SkuStringMapper(value);
    }

    @Override
    public final Object apply(Object obj) {
        return SkuHandler.mapSkuResponse(this.value, (com.microsoft.clarity.np.w.c) obj);
    }
}
