/*
 * Accepts a com.microsoft.clarity.os.d and passes it, with the NailVtoHelper and
 * NailVtoApplier.ApplyCallback bound at creation, to NailVtoHelper.access$66200. That method is
 * called on the type, so the helper travels as an explicit first argument rather than as the
 * receiver.
 */
package com.renvivel.perfectlib;

final class NailApplySuccessConsumer implements com.microsoft.clarity.ht.d {
    private final NailVtoHelper helper;

    private final NailVtoApplier.ApplyCallback callback;

    private NailApplySuccessConsumer(NailVtoHelper helper, NailVtoApplier.ApplyCallback applyCallback) {
        this.helper = helper;
        this.callback = applyCallback;
    }

    public static com.microsoft.clarity.ht.d create(NailVtoHelper helper, NailVtoApplier.ApplyCallback applyCallback) {
        return new NailApplySuccessConsumer(helper, applyCallback);
    }

    @Override
    public final void accept(Object obj) {
        NailVtoHelper.access$66200(this.helper, this.callback, (com.microsoft.clarity.os.d) obj);
    }
}
