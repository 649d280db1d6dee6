/*
 * For each List, returns LookHandler.access$67500 called with the listener fixed at creation and
 * that list. One instance passes the same listener on every application.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class LookListMapper implements com.microsoft.clarity.ht.e {
    private final com.microsoft.clarity.eq.a listener;

    private LookListMapper(com.microsoft.clarity.eq.a listener) {
        this.listener = listener;
    }

    public static com.microsoft.clarity.ht.e create(com.microsoft.clarity.eq.a listener) {
        return new LookListMapper(listener);
    }

    @Override
    public final Object apply(Object obj) {
        return LookHandler.access$67500(this.listener, (List) obj);
    }
}
