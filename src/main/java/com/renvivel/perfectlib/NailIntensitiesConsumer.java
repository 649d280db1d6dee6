/*
 * Forwards each accepted Throwable to NailVtoHelper.access$18900, together with the helper and
 * intensities callback captured at creation.
 */
package com.renvivel.perfectlib;

final class NailIntensitiesConsumer implements com.microsoft.clarity.ht.d {
    private final NailVtoHelper owner;
    private final NailVtoApplier.IntensitiesCallback callback;
    private NailIntensitiesConsumer(NailVtoHelper owner, NailVtoApplier.IntensitiesCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
    public static com.microsoft.clarity.ht.d create(NailVtoHelper owner, NailVtoApplier.IntensitiesCallback callback) {
        return new NailIntensitiesConsumer(owner, callback);
    }
    @Override
    public final void accept(Object object) {
        // The argument order is owner, callback, then error, unlike NailApplyErrorRunner, which
        // passes the error before the callback.
        NailVtoHelper.access$18900(owner, callback, (Throwable)object);
    }
}
