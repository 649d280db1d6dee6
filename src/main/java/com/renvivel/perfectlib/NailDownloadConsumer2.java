/*
 * Consumer that calls NailVtoHelper.downloadAndApply for each os.d value, with the helper, URL
 * string and download-and-apply callback captured at creation.
 */
package com.renvivel.perfectlib;

final class NailDownloadConsumer2 implements com.microsoft.clarity.ht.d {
    private final NailVtoHelper owner;
    private final String url;
    private final NailVtoApplier.DownloadAndApplyCallback callback;

    private NailDownloadConsumer2(NailVtoHelper owner, String url, NailVtoApplier.DownloadAndApplyCallback callback) {
        this.owner = owner;
        this.url = url;
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(NailVtoHelper owner, String url, NailVtoApplier.DownloadAndApplyCallback callback) {
        return new NailDownloadConsumer2(owner, url, callback);
    }

    @Override
    public final void accept(Object object) {
        // The URL is fixed per instance, so a different URL needs a new consumer from create.
        NailVtoHelper.downloadAndApply(this.owner, this.url, this.callback, (com.microsoft.clarity.os.d)object);
    }
}
