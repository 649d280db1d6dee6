/*
 * One shared stateless mapper that casts each result to np.w.c and returns the background metadata
 * ContentLoader extracts from it.
 */
package com.renvivel.perfectlib;

final class MetadataMapper implements com.microsoft.clarity.ht.e {
    private static final MetadataMapper INSTANCE = new MetadataMapper();

    private MetadataMapper() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(final Object result) {
        return ContentLoader.extractBackgroundMetadata((com.microsoft.clarity.np.w.c) result);
    }
}
