/*
 * Single shared, stateless mapping that casts each input to p and returns the result of its c
 * method.
 */
package com.renvivel.perfectlib;

final class ContentMapper implements com.microsoft.clarity.ht.e {

    private static final ContentMapper INSTANCE = new ContentMapper();

    private ContentMapper() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(final Object obj) {
        return ((com.microsoft.clarity.ar.p) obj).c();
    }
}
