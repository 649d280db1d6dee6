/*
 * Stateless shared mapper that casts each value to String and returns
 * ContentPreloader.access$67100 for it.
 */
package com.renvivel.perfectlib;

final class StringPreloadMapper implements com.microsoft.clarity.ht.e {
    private static final StringPreloadMapper INSTANCE = new StringPreloadMapper();

    private StringPreloadMapper() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(final Object template) {
        return ContentPreloader.access$67100((String) template);
    }
}
