/*
 * Shared stateless mapping that casts each input to c and returns TagHandler.convertResponse for
 * it as the mapped value.
 */
package com.renvivel.perfectlib;

final class TagResultMapper implements com.microsoft.clarity.ht.e {

    private static final TagResultMapper INSTANCE = new TagResultMapper();

    private TagResultMapper() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(final Object obj) {
        return TagHandler.convertResponse((com.microsoft.clarity.rq.c) obj);
    }
}
