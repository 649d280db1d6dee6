/*
 * Routes an error to NailVtoHelper.access$67000 together with the helper and the
 * NailVtoApplier.ApplyCallback captured at creation; accept returns nothing, so its only effect is
 * whatever that method does.
 */
package com.renvivel.perfectlib;

final class NailApplyErrorConsumer3 implements com.microsoft.clarity.ht.d {
    private final NailVtoHelper handler;
    private final NailVtoApplier.ApplyCallback callback;

    private NailApplyErrorConsumer3(NailVtoHelper helper, NailVtoApplier.ApplyCallback applyCallback) {
        this.handler = helper;
        this.callback = applyCallback;
    }

    public static com.microsoft.clarity.ht.d create(NailVtoHelper helper, NailVtoApplier.ApplyCallback applyCallback) {
        return new NailApplyErrorConsumer3(helper, applyCallback);
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        // The argument is cast to Throwable first, so a non-Throwable input fails here.
        NailVtoHelper.access$67000(this.handler, this.callback, (Throwable) obj);
    }
}
