/*
 * Shared stateless function that passes a raw List of JSON objects to SkuHandler.access$74800 and
 * returns its result; create always returns the same INSTANCE.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class SkuListFunction3 implements com.microsoft.clarity.ht.e {
    private static final SkuListFunction3 INSTANCE = new SkuListFunction3();

    private SkuListFunction3() {}

    public static com.microsoft.clarity.ht.e create() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object jsonObjects) {
        return SkuHandler.access$74800((List) jsonObjects);
    }
}
