/*
 * Binds a nail applier, a URL and a DownloadAndApplyCallback, so that each value delivered to
 * accept is handed, together with those three, to the applier's handleDownload.
 */
package com.renvivel.perfectlib;

final class NailDownloadConsumer implements com.microsoft.clarity.ht.d {
    private final NailVtoApplier.DownloadAndApplyCallback _callback;
    private final AbstractNailApplier _source;
    /**
     * This is fixed at creation, so every accepted value is handled against this same URL.
     */
    private final String _url;

    private NailDownloadConsumer(AbstractNailApplier abstractNailApplier, String url, NailVtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        this._source = abstractNailApplier;
        this._url = url;
        this._callback = downloadAndApplyCallback;
    }

    public static com.microsoft.clarity.ht.d create(AbstractNailApplier abstractNailApplier, String url, NailVtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        return new NailDownloadConsumer(abstractNailApplier, url, downloadAndApplyCallback);
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        // The cast requires the com.microsoft.clarity.os.d type; any other value throws
        // ClassCastException.
        this._source.handleDownload(this._url, this._callback, (com.microsoft.clarity.os.d) obj);
    }
}
