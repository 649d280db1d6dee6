/*
 * Receives a Throwable through accept. It forwards it, with the path and DownloadAndApplyCallback
 * captured at create, to EffectCompositor.lambda$applyCffBg$25.
 */
package com.renvivel.perfectlib;

final class DownloadErrorConsumer
implements com.microsoft.clarity.ht.d {
    private final String path;
    private final VtoApplier.DownloadAndApplyCallback callback;

    private DownloadErrorConsumer(String path, VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        this.path = path;
        this.callback = downloadAndApplyCallback;
    }

    public static com.microsoft.clarity.ht.d create(String path, VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        return new DownloadErrorConsumer(path, downloadAndApplyCallback);
    }

    @Override
    public final void accept(Object t) {
        // The argument is cast to Throwable, so this consumer fits only errors. A value of another
        // type fails with ClassCastException.
        EffectCompositor.lambda$applyCffBg$25(this.path, this.callback, (Throwable)t);
    }
}
