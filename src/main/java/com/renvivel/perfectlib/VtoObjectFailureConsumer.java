/*
 * Sends a failure to a VtoObject.Callback through VtoDetail.PaletteMajorDetail.access$7900. The
 * received value is cast to Throwable and passed after the callback.
 */
package com.renvivel.perfectlib;

final class VtoObjectFailureConsumer implements com.microsoft.clarity.ht.d {
    private final VtoObject.Callback callback;

    public static com.microsoft.clarity.ht.d create(VtoObject.Callback callback) {
        return new VtoObjectFailureConsumer(callback);
    }

    private VtoObjectFailureConsumer(VtoObject.Callback callback) {
        this.callback = callback;
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        VtoDetail.PaletteMajorDetail.access$7900(this.callback, (Throwable) obj);
    }
}
