/*
 * Shared stateless function that passes each or.b.a response to SkuHandler.access$74000 and
 * returns its result.
 */
package com.renvivel.perfectlib;

final class SkuResponseMapper implements com.microsoft.clarity.os.a{
    private static final SkuResponseMapper INSTANCE = new SkuResponseMapper();

    private SkuResponseMapper() {
    }

    public static com.microsoft.clarity.os.a instance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object o) {
        return SkuHandler.access$74000((com.microsoft.clarity.or.b.a)o);
    }
}
