/*
 * Adapts a VtoApplier.ApplyCallback to a one-argument accept method; the value it receives is
 * ignored, and only the stored callback is passed to EffectCompositor.access$67100.
 */
package com.renvivel.perfectlib;

final class ApplyErrorConsumer3 implements com.microsoft.clarity.ht.d {
    private final VtoApplier.ApplyCallback callback;

    public static com.microsoft.clarity.ht.d create(VtoApplier.ApplyCallback applyCallback) {
        return new ApplyErrorConsumer3(applyCallback);
    }

    private ApplyErrorConsumer3(VtoApplier.ApplyCallback applyCallback) {
        this.callback = applyCallback;
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        // obj is dropped, so the callback gets no detail about the value that triggered this call.
        EffectCompositor.access$67100(this.callback);
    }
}
