/*
 * Routes a failure to MakeupCam.onPictureByBufferFailed: accept casts the incoming object to
 * Throwable and passes it with the PictureCallback captured at creation, so each failure reaches
 * only that callback.
 */
package com.renvivel.perfectlib;

final class PictureErrorConsumer2 implements com.microsoft.clarity.ht.d {
    private final MakeupCam.PictureCallback callback;

    private PictureErrorConsumer2(MakeupCam.PictureCallback pictureCallback) {
        this.callback = pictureCallback;
    }

    public static com.microsoft.clarity.ht.d create(MakeupCam.PictureCallback pictureCallback) {
        return new PictureErrorConsumer2(pictureCallback);
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        MakeupCam.onPictureByBufferFailed(this.callback, (Throwable) obj);
    }
}
