/*
 * Forwards a created ring applier to the caller's CreateCallback: accept casts the value to
 * RingVtoApplierBase and calls onSuccess directly, with no static helper in between.
 */
package com.renvivel.perfectlib;

final class CreateSuccessConsumer implements com.microsoft.clarity.ht.d {
    private final RingVtoApplier.CreateCallback callback;
    private CreateSuccessConsumer(RingVtoApplier.CreateCallback callback) {
        this.callback = callback;
    }
    public static com.microsoft.clarity.ht.d create(RingVtoApplier.CreateCallback callback) {
        return new CreateSuccessConsumer(callback);
    }

    @Override
    public final void accept(Object obj) {
        this.callback.onSuccess((RingVtoApplierBase) obj);
    }
}
