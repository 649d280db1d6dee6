/*
 * Shared stateless instance implementing com.microsoft.clarity.os.a; apply only casts its input
 * and forwards it to ContentLoader.toBackgroundMetadata.
 */
package com.renvivel.perfectlib;

/**
 * Turns a background's data into SKU metadata.
 */
final class BackgroundMetadataConverter implements com.microsoft.clarity.os.a {
    private static final BackgroundMetadataConverter INSTANCE = new BackgroundMetadataConverter();

    private BackgroundMetadataConverter() {
    }

    static com.microsoft.clarity.os.a getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object value) {
        // An input of any other type throws ClassCastException.
        return ContentLoader.toBackgroundMetadata((com.microsoft.clarity.or.a.e) value);
    }
}
