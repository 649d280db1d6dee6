/*
 * Routes an error given to accept back to NailVtoHelper.access$49200, together with the
 * NailVtoHelper and ApplyCallback captured by create.
 */
package com.renvivel.perfectlib;

final class ApplyErrorConsumer8 implements com.microsoft.clarity.ht.d {
    private final NailVtoHelper owner;
    private final NailVtoApplier.ApplyCallback callback;

    private ApplyErrorConsumer8(NailVtoHelper owner, NailVtoApplier.ApplyCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(NailVtoHelper owner, NailVtoApplier.ApplyCallback callback) {
        return new ApplyErrorConsumer8(owner, callback);
    }

    /**
     * The argument must be a Throwable, or the cast throws ClassCastException before the helper is
     * reached.
     */
    @Override
    public final void accept(Object error) {
        NailVtoHelper.access$49200(this.owner, this.callback, (Throwable) error);
    }
}
