/*
 * Delivers a created MakeupCam to the stored CreateCallback's onSuccess. The accepted object is
 * cast to MakeupCam, so any other type throws ClassCastException instead of reaching the callback.
 */
package com.renvivel.perfectlib;

final class MakeupCamCreatedConsumer implements com.microsoft.clarity.ht.d {
    public static com.microsoft.clarity.ht.d create(MakeupCam.CreateCallback createCallback) {
        return new MakeupCamCreatedConsumer(createCallback);
    }

    private MakeupCamCreatedConsumer(MakeupCam.CreateCallback createCallback) {
        this.callback = createCallback;
    }

    @Override
    public final void accept(Object object) {
        this.callback.onSuccess((MakeupCam)object);
    }

    private final MakeupCam.CreateCallback callback;
}
