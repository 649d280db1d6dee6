/*
 * Forwards a picture result to the caller's MakeupCam.PictureCallback: accept casts its input to
 * CameraSession.PictureResult and passes it, with the callback fixed at creation, to
 * MakeupCam.onPictureByBufferTaken. Each instance serves a single callback.
 */
package com.renvivel.perfectlib;

final class PictureResultConsumer implements com.microsoft.clarity.ht.d {
    private final MakeupCam.PictureCallback callback;

    private PictureResultConsumer(MakeupCam.PictureCallback pictureCallback) {
        this.callback = pictureCallback;
    }

    public static com.microsoft.clarity.ht.d create(MakeupCam.PictureCallback pictureCallback) {
        return new PictureResultConsumer(pictureCallback);
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        MakeupCam.onPictureByBufferTaken(this.callback, (com.renvivel.perfectlib.makeupcam.camera.CameraSession.PictureResult) obj);
    }
}
