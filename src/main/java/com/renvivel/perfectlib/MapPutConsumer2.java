package com.renvivel.perfectlib;

import java.util.Map;

/**
 * Stateless two-argument consumer that adds a look to a Map through ContentLoader.putRecommendation.
 */
final class MapPutConsumer2 implements com.microsoft.clarity.ht.b {

    private static final MapPutConsumer2 INSTANCE = new MapPutConsumer2();

    private MapPutConsumer2() {
    }

    public static com.microsoft.clarity.ht.b getInstance() {
        return INSTANCE;
    }

    @Override
    public final void accept(final Object obj1, final Object obj2) {
        // The first argument is the map being collected into and is changed in place.
        ContentLoader.putRecommendation((Map) obj1, (com.microsoft.clarity.br.a) obj2);
    }
}
