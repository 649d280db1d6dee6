/*
 * Holds a url string and a DownloadAndApplyCallback so that each Bitmap delivered to accept is
 * passed, together with both, to ImageProcessor.access$70100. The incoming object is cast to
 * Bitmap, so any other type fails with ClassCastException.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

final class PhotoBitmapConsumer implements com.microsoft.clarity.ht.d {
    private final VtoApplier.DownloadAndApplyCallback callback;
    private final String url;

    private PhotoBitmapConsumer(String str, VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        this.url = str;
        this.callback = downloadAndApplyCallback;
    }

    public static com.microsoft.clarity.ht.d create(String str, VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        return new PhotoBitmapConsumer(str, downloadAndApplyCallback);
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        ImageProcessor.access$70100(this.url, this.callback, (Bitmap) obj);
    }
}
