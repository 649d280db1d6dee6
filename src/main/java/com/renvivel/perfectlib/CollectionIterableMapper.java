/*
 * Stateless shared instance; apply casts its input to Collection and forwards it to
 * ContentLoader.asIterable.
 */
package com.renvivel.perfectlib;

/**
 * Emits each element of a collection.
 */
final class CollectionIterableMapper implements com.microsoft.clarity.ht.e {
    private static final CollectionIterableMapper INSTANCE = new CollectionIterableMapper();

    private CollectionIterableMapper() {
    }

    static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        // A value that is not a Collection throws ClassCastException here.
        return ContentLoader.asIterable((java.util.Collection) value);
    }
}
