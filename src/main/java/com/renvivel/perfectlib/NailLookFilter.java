package com.renvivel.perfectlib;

import java.util.List;

/**
 * Keeps only the names that NailLookHandler.isNotInList finds in the captured list.
 */
final class NailLookFilter implements com.microsoft.clarity.os.f {

    private final List list;

    private NailLookFilter(final List list) {
        this.list = list;
    }

    public static com.microsoft.clarity.os.f create(final List list) {
        return new NailLookFilter(list);
    }

    @Override
    public final boolean apply(final Object obj) {
        // The list is held by reference, so later changes to it alter what this filter accepts.
        return NailLookHandler.isNotInList(list, (String) obj);
    }
}
