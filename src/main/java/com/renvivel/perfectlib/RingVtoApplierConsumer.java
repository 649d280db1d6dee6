/*
 * A shared consumer with no state that disregards the value it gets and calls
 * RingVtoApplier.initRingEffect on each accept, so any emission triggers that call.
 */
package com.renvivel.perfectlib;

final class RingVtoApplierConsumer implements com.microsoft.clarity.ht.d {
    private static final RingVtoApplierConsumer INSTANCE = new RingVtoApplierConsumer();

    private RingVtoApplierConsumer() {
    }

    public static com.microsoft.clarity.ht.d getInstance() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        RingVtoApplier.initRingEffect();
    }
}
