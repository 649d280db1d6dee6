/*
 * A two-argument consumer shared as one instance. It casts its first input to Map and its second
 * to the type named in its body, then calls ContentLoader.putBackgroundMetadata with both.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class TagMapConsumer implements com.microsoft.clarity.ht.b {
    private static final TagMapConsumer instance = new TagMapConsumer();

    public static com.microsoft.clarity.ht.b getInstance() {
        return instance;
    }

    private TagMapConsumer() {
    }

    @Override // com.microsoft.clarity.ht.b
    public final void accept(Object obj, Object obj2) {
        ContentLoader.putBackgroundMetadata((Map) obj, (com.microsoft.clarity.ar.t) obj2);
    }
}
