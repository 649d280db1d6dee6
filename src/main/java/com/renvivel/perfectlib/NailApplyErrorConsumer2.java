/*
 * Carries a NailVtoHelper and a NailVtoApplier.ApplyCallback until an error arrives. accept then
 * casts the error to Throwable and passes the helper, the callback and the error, in that order,
 * to NailVtoHelper.access$65500.
 */
package com.renvivel.perfectlib;

final class NailApplyErrorConsumer2 implements com.microsoft.clarity.ht.d {
    private final NailVtoHelper helper;
    /**
     * The caller's ApplyCallback, forwarded unchanged as the second argument.
     */
    private final NailVtoApplier.ApplyCallback outerCallback;

    public static com.microsoft.clarity.ht.d create(NailVtoHelper nailVtoHelper, NailVtoApplier.ApplyCallback applyCallback) {
        return new NailApplyErrorConsumer2(nailVtoHelper, applyCallback);
    }

    private NailApplyErrorConsumer2(NailVtoHelper nailVtoHelper, NailVtoApplier.ApplyCallback applyCallback) {
        this.helper = nailVtoHelper;
        this.outerCallback = applyCallback;
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        // A non-Throwable argument throws ClassCastException before the helper method runs.
        NailVtoHelper.access$65500(this.helper, this.outerCallback, (Throwable) obj);
    }
}
