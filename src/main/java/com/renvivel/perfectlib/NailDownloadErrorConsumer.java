/*
 * Keeps a NailVtoHelper, a url string and a NailVtoApplier.DownloadAndApplyCallback. When a
 * Throwable arrives, all four values go to NailVtoHelper.access$53400, so the handler receives the
 * url alongside the error.
 */
package com.renvivel.perfectlib;

final class NailDownloadErrorConsumer implements com.microsoft.clarity.ht.d {
    private final NailVtoHelper helper;
    private final NailVtoApplier.DownloadAndApplyCallback outerCallback;
    /**
     * The string given to create. It is not checked here, so a null or empty value passes straight
     * through.
     */
    private final String url;

    /**
     * The parameter order is helper, url, callback; create, the constructor and accept all keep
     * that order.
     */
    public static com.microsoft.clarity.ht.d create(NailVtoHelper nailVtoHelper, String str, NailVtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        return new NailDownloadErrorConsumer(nailVtoHelper, str, downloadAndApplyCallback);
    }

    private NailDownloadErrorConsumer(NailVtoHelper nailVtoHelper, String str, NailVtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        this.helper = nailVtoHelper;
        this.url = str;
        this.outerCallback = downloadAndApplyCallback;
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        NailVtoHelper.access$53400(this.helper, this.url, this.outerCallback, (Throwable) obj);
    }
}
