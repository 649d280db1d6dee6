/*
 * Delivers each received Bitmap to PhotoMakeup.notifySwitchFaceIndex with the
 * SwitchFaceIndexCallback captured at creation, so that callback can be reached from code that
 * hands over only one value.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

final class SwitchFaceIndexConsumer implements com.microsoft.clarity.ht.d {

    private final PhotoMakeup.SwitchFaceIndexCallback callback;

    private SwitchFaceIndexConsumer(final PhotoMakeup.SwitchFaceIndexCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(final PhotoMakeup.SwitchFaceIndexCallback callback) {
        return new SwitchFaceIndexConsumer(callback);
    }

    @Override
    public final void accept(final Object obj) {
        PhotoMakeup.notifySwitchFaceIndex(callback, (Bitmap) obj);
    }
}
