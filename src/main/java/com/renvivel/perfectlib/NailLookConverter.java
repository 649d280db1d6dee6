/*
 * Shared stateless function that takes a response item of the lr.a.a_2 type and returns
 * NailLookHandler.getResponseItemGuid for it.
 */
package com.renvivel.perfectlib;

final class NailLookConverter implements com.microsoft.clarity.os.a{
    private static final NailLookConverter INSTANCE = new NailLookConverter();

    private NailLookConverter() {
    }

    public static com.microsoft.clarity.os.a instance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object o) {
        return NailLookHandler.getResponseItemGuid((com.microsoft.clarity.lr.a.a_2)o);
    }
}
