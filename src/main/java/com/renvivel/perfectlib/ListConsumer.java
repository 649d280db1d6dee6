/*
 * Hands each received List, with a PerfectEffect and a SkuHandler.GetListCallback captured at
 * creation, to SkuHandler.access$65700.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ListConsumer implements com.microsoft.clarity.ht.d {
    private final PerfectEffect effect;
    private final SkuHandler.GetListCallback callback;


    private ListConsumer(PerfectEffect effect, SkuHandler.GetListCallback callback) {
        this.effect = effect;
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(PerfectEffect effect, SkuHandler.GetListCallback callback) {
        return new ListConsumer(effect, callback);
    }

    /**
     * The list is cast from Object, so a value that is not a List throws ClassCastException here
     * and access$65700 is not called.
     */
    @Override
    public final void accept(Object list) {
        SkuHandler.access$65700(this.effect, this.callback, (List) list);
    }
}
