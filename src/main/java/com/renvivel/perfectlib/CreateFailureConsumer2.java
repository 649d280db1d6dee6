/*
 * Error consumer that reports each Throwable straight to the MakeupCam create callback's onFailure
 * with no other handling, so the caller is told once per received error.
 */
package com.renvivel.perfectlib;

final class CreateFailureConsumer2 implements com.microsoft.clarity.ht.d {
    private final MakeupCam.CreateCallback callback;

    private CreateFailureConsumer2(MakeupCam.CreateCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(MakeupCam.CreateCallback callback) {
        return new CreateFailureConsumer2(callback);
    }

    @Override
    public final void accept(Object object) {
        this.callback.onFailure((Throwable)object);
    }
}
