/*
 * Reports a Throwable received in accept to MakeupCam.onPictureTakenFailed, together with the
 * MakeupCam.PictureCallback captured by create.
 */
package com.renvivel.perfectlib;

final class PictureErrorConsumer implements com.microsoft.clarity.ht.d {
    private final MakeupCam.PictureCallback callback;


    private PictureErrorConsumer(MakeupCam.PictureCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(MakeupCam.PictureCallback callback) {
        return new PictureErrorConsumer(callback);
    }

    @Override
    public final void accept(Object error) {
        MakeupCam.onPictureTakenFailed(this.callback, (Throwable) error);
    }
}
