/*
 * Captures a nail applier and its apply callback; when accept receives an error, it casts it to
 * Throwable and hands the applier, the callback and the error to the static
 * AbstractNailApplier.onApplyError.
 */
package com.renvivel.perfectlib;

final class ApplyErrorConsumer9 implements com.microsoft.clarity.ht.d {
    private final NailVtoApplier.ApplyCallback callback;
    private final AbstractNailApplier owner;
    private ApplyErrorConsumer9(AbstractNailApplier owner, NailVtoApplier.ApplyCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
    public static com.microsoft.clarity.ht.d create(AbstractNailApplier owner, NailVtoApplier.ApplyCallback callback) {
        return new ApplyErrorConsumer9(owner, callback);
    }

    @Override
    public final void accept(Object obj) {
        AbstractNailApplier.onApplyError(this.owner, this.callback, (Throwable) obj);
    }
}
