/*
 * Forwards a Throwable, along with the url string and VtoApplier.DownloadAndApplyCallback fixed at
 * creation, to ImageProcessor.access$70600. Its fields match DownloadBitmapConsumer's, so the same
 * url and callback can be bound to both.
 */
package com.renvivel.perfectlib;

final class DownloadErrorConsumer3 implements com.microsoft.clarity.ht.d {
    private final VtoApplier.DownloadAndApplyCallback callback;
    private final String url;

    private DownloadErrorConsumer3(String str, VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        this.url = str;
        this.callback = downloadAndApplyCallback;
    }

    public static com.microsoft.clarity.ht.d create(String str,
            VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        return new DownloadErrorConsumer3(str, downloadAndApplyCallback);
    }

    @Override
    public final void accept(Object obj) {
        // Only a Throwable or null passes this cast.
        ImageProcessor.access$70600(this.url, this.callback, (Throwable) obj);
    }
}
