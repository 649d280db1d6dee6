/*
 * Single shared stateless mapper whose apply casts its input to com.microsoft.clarity.ar.t and
 * returns ContentPreloader.access$67800 applied to it. Any other non-null type throws
 * ClassCastException.
 */
package com.renvivel.perfectlib;

final class PreloadResultMapper2 implements com.microsoft.clarity.os.a {
    private static final PreloadResultMapper2 instance;

    private PreloadResultMapper2() {
    }

    static {
        instance = new PreloadResultMapper2();
    }

    public static com.microsoft.clarity.os.a getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object obj) {
        return ContentPreloader.access$67800((com.microsoft.clarity.ar.t) obj);
    }
}
