/*
 * Carries the item list given to create. When applied, it passes that list together with the
 * incoming List to LookHandler.saveLookLastModified and returns the result.
 */
package com.renvivel.perfectlib;

/**
 * Keeps the items' times once their metadata is loaded.
 */
final class LastModifiedSaveFunction implements com.microsoft.clarity.ht.e {
    private final java.util.List items;

    private LastModifiedSaveFunction(java.util.List items) {
        this.items = items;
    }

    static com.microsoft.clarity.ht.e create(java.util.List items) {
        return new LastModifiedSaveFunction(items);
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return LookHandler.saveLookLastModified(items, (java.util.List) value);
    }
}
