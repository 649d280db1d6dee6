/*
 * Shared stateless mapper that returns ContentLoader.getFirstColorGuid of each applied List.
 * instance returns one shared object, since there is no state to keep.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ListMapper implements com.microsoft.clarity.ht.e {
    private static final ListMapper INSTANCE = new ListMapper();
    private ListMapper() {
    }
    public static com.microsoft.clarity.ht.e instance() {
        return INSTANCE;
    }
    @Override
    public final Object apply(Object object) {
        return ContentLoader.getFirstColorGuid((List)object);
    }
}
