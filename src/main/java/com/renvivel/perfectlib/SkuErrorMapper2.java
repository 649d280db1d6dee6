/*
 * A single shared mapper that casts each input to Throwable and returns the result of
 * SkuHandler.access$67400.
 */
package com.renvivel.perfectlib;

final class SkuErrorMapper2 implements com.microsoft.clarity.ht.e {
    private static final SkuErrorMapper2 instance = new SkuErrorMapper2();

    public static com.microsoft.clarity.ht.e getInstance() {
        return instance;
    }

    private SkuErrorMapper2() {
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return SkuHandler.access$67400((Throwable) obj);
    }
}
