/*
 * Single shared mapping that casts each input to l and returns the result of its b method, keeping
 * no state between calls.
 */
package com.renvivel.perfectlib;

final class ValueExtractor implements com.microsoft.clarity.ht.e {

    private static final ValueExtractor INSTANCE = new ValueExtractor();

    private ValueExtractor() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(final Object obj) {
        return ((com.microsoft.clarity.qr.l) obj).b();
    }

}
