/*
 * Unlike its stateless neighbours, each instance captures one guid, so create is called once per
 * background lookup.
 */
package com.renvivel.perfectlib;

/**
 * Takes the background SKU's metadata out of the answer, failing when it is missing.
 */
final class BackgroundMetadataPicker implements com.microsoft.clarity.ht.e {
    private final String guid;

    private BackgroundMetadataPicker(String guid) {
        this.guid = guid;
    }

    static com.microsoft.clarity.ht.e create(String guid) {
        return new BackgroundMetadataPicker(guid);
    }

    @Override
    public final Object apply(Object value) throws Exception {
        // The map is passed unchecked; the guid captured at creation decides which entry
        // ContentLoader requires.
        return ContentLoader.requireBackgroundMetadata(guid, (java.util.Map) value);
    }
}
