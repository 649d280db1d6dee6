/*
 * Delivers a List to NailVtoHelper.access$23900 along with the helper and the
 * NailVtoApplier.ProductIdCallback fixed at creation, in the order helper, callback, list. accept
 * returns nothing and catches nothing, so an exception from that method propagates to the caller
 * of accept.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class NailProductIdConsumer implements com.microsoft.clarity.ht.d {
    private final NailVtoHelper handler;
    private final NailVtoApplier.ProductIdCallback callback;

    private NailProductIdConsumer(NailVtoHelper helper, NailVtoApplier.ProductIdCallback productIdCallback) {
        this.handler = helper;
        this.callback = productIdCallback;
    }

    public static com.microsoft.clarity.ht.d create(NailVtoHelper helper, NailVtoApplier.ProductIdCallback productIdCallback) {
        return new NailProductIdConsumer(helper, productIdCallback);
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        NailVtoHelper.access$23900(this.handler, this.callback, (List) obj);
    }
}
