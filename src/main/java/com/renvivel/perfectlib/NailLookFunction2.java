/*
 * Converts each input through NailLookHandler.toLookInfo, a static method that still takes the
 * captured handler instance as its first argument, alongside the cast input value.
 */
package com.renvivel.perfectlib;

final class NailLookFunction2 implements com.microsoft.clarity.ht.e {
    private final NailLookHandler _handler;

    private NailLookFunction2(NailLookHandler nailLookHandler) {
        this._handler = nailLookHandler;
    }

    public static com.microsoft.clarity.ht.e create(NailLookHandler nailLookHandler) {
        return new NailLookFunction2(nailLookHandler);
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return NailLookHandler.toLookInfo(this._handler, (com.microsoft.clarity.vq.b) obj);
    }
}
