/*
 * Casts each emitted item to an android.util.Pair and passes it, with the handler fixed at
 * creation, to SkuHandler.access$53400; it keeps no other state.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

final class SkuPairStepConsumer implements com.microsoft.clarity.ht.d {
    private final com.microsoft.clarity.qs.l handler;

    private SkuPairStepConsumer(final com.microsoft.clarity.qs.l handler) {
        this.handler = handler;
    }

    public static com.microsoft.clarity.ht.d create(final com.microsoft.clarity.qs.l handler) {
        return new SkuPairStepConsumer(handler);
    }

    @Override
    public final void accept(final Object pair) {
        SkuHandler.access$53400(handler, (Pair) pair);
    }
}
