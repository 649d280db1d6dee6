/*
 * Stateless shared mapper that turns a Map.Entry into its value. instance always returns the
 * single INSTANCE, and an input that is not an entry fails the cast.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class EntryValueExtractor implements com.microsoft.clarity.ht.e{
    private static final EntryValueExtractor INSTANCE = new EntryValueExtractor();

    private EntryValueExtractor() {
    }

    public static com.microsoft.clarity.ht.e instance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object o) {
        return ((Map.Entry<?, ?>) o).getValue();
    }
}
