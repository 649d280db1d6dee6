/*
 * A shared stateless function that casts its input to a List and returns
 * LookHandler.loadAndSaveMetadata of it. getInstance always gives the same instance, since no
 * state is kept.
 */
package com.renvivel.perfectlib;

/**
 * Loads the metadata of the listed looks, keeping their times.
 */
final class MetadataSaveFunction implements com.microsoft.clarity.ht.e {
    private static final MetadataSaveFunction INSTANCE = new MetadataSaveFunction();

    private MetadataSaveFunction() {
    }

    static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return LookHandler.loadAndSaveMetadata((java.util.List) value);
    }
}
