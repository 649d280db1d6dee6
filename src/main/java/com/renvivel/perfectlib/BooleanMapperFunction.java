/*
 * Stateless shared mapper whose apply casts its input to Boolean and returns the result of
 * SkuHandler.access$66900; getInstance always returns the same single instance.
 */
package com.renvivel.perfectlib;

final class BooleanMapperFunction implements com.microsoft.clarity.ht.e {
    private static final BooleanMapperFunction INSTANCE = new BooleanMapperFunction();

    private BooleanMapperFunction() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return SkuHandler.access$66900((Boolean) obj);
    }
}
