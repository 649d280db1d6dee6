/*
 * Shared stateless mapper that casts each input to String and returns SkuHandler.access$73900 of
 * it. instance returns one shared object.
 */
package com.renvivel.perfectlib;

final class StringMapper implements com.microsoft.clarity.ht.e {
    private static final StringMapper INSTANCE = new StringMapper();
    private StringMapper() {
    }
    public static com.microsoft.clarity.ht.e instance() {
        return INSTANCE;
    }
    @Override
    public final Object apply(Object object) {
        return SkuHandler.access$73900((String)object);
    }
}
