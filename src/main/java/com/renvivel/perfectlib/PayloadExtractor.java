/*
 * Shared stateless mapper that casts each response to mr.b and returns its b() value as the next
 * chain item.
 */
package com.renvivel.perfectlib;

final class PayloadExtractor implements com.microsoft.clarity.ht.e {
    private static final PayloadExtractor INSTANCE = new PayloadExtractor();

    private PayloadExtractor() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(final Object response) {
        return ((com.microsoft.clarity.mr.b) response).b();
    }
}
