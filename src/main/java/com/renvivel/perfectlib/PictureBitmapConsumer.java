/*
 * Forwards each Bitmap it accepts to PhotoMakeup.access$18900 with the
 * PhotoMakeup.SwitchFaceIndexCallback captured at creation. An argument that is not a Bitmap fails
 * at the cast before the call.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

final class PictureBitmapConsumer implements com.microsoft.clarity.ht.d {
    private final PhotoMakeup.SwitchFaceIndexCallback callback;


    private PictureBitmapConsumer(PhotoMakeup.SwitchFaceIndexCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(PhotoMakeup.SwitchFaceIndexCallback callback) {
        return new PictureBitmapConsumer(callback);
    }

    @Override
    public final void accept(Object bitmap) {
        PhotoMakeup.access$18900(this.callback, (Bitmap) bitmap);
    }
}
