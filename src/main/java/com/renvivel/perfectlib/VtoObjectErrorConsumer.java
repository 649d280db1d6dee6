/*
 * Forwards each received Throwable, with the VtoObject.Callback captured at creation, to the
 * static VtoDetail.EarringsDetail.notifyError, and does nothing else with either.
 */
package com.renvivel.perfectlib;

final class VtoObjectErrorConsumer implements com.microsoft.clarity.ht.d {

    private final VtoObject.Callback callback;

    private VtoObjectErrorConsumer(final VtoObject.Callback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(final VtoObject.Callback callback) {
        return new VtoObjectErrorConsumer(callback);
    }

    @Override
    public final void accept(final Object obj) {
        VtoDetail.EarringsDetail.notifyError(callback, (Throwable) obj);
    }
}
