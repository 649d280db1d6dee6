/*
 * Converts each applied value, cast to the b type, into the result of LookHandler.toLookInfo. The
 * LookHandler captured at creation is passed as the first argument.
 */
package com.renvivel.perfectlib;

final class LookResultMapper implements com.microsoft.clarity.ht.e {
    private final LookHandler handler;
    private LookResultMapper(LookHandler handler) {
        this.handler = handler;
    }
    public static com.microsoft.clarity.ht.e create(LookHandler handler) {
        return new LookResultMapper(handler);
    }
    @Override
    public final Object apply(Object object) {
        return LookHandler.toLookInfo(handler, (com.microsoft.clarity.vq.b)object);
    }
}
