/*
 * Signals a finished download: accept ignores the value it receives and only calls
 * LookHandler.onDownloadSuccess with the captured DownloadCallback.
 */
package com.renvivel.perfectlib;

final class DownloadCompletionConsumer implements com.microsoft.clarity.ht.d {
    private final LookHandler.DownloadCallback _callback;

    private DownloadCompletionConsumer(LookHandler.DownloadCallback downloadCallback) {
        this._callback = downloadCallback;
    }

    public static com.microsoft.clarity.ht.d create(LookHandler.DownloadCallback downloadCallback) {
        return new DownloadCompletionConsumer(downloadCallback);
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        // Because obj is never read, every value, null included, triggers the same success call.
        LookHandler.onDownloadSuccess(this._callback);
    }
}
