/*
 * Receives a Bitmap and hands it, together with the url string and
 * VtoApplier.DownloadAndApplyCallback captured at creation, to ImageProcessor.access$65600.
 * DownloadErrorConsumer3 holds the same two fields but forwards a Throwable instead.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

final class DownloadBitmapConsumer implements com.microsoft.clarity.ht.d {
    private final VtoApplier.DownloadAndApplyCallback callback;
    private final String url;

    private DownloadBitmapConsumer(String str, VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        this.url = str;
        this.callback = downloadAndApplyCallback;
    }

    public static com.microsoft.clarity.ht.d create(String str,
            VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        return new DownloadBitmapConsumer(str, downloadAndApplyCallback);
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a Bitmap or null, because any other type fails the cast before the
        // handler is reached.
        ImageProcessor.access$65600(this.url, this.callback, (Bitmap) obj);
    }
}
