/*
 * Adapts a products-download callback to a progress listener. Each double passed to a is forwarded
 * unchanged to callback.progress, with no scaling or range check.
 */
package com.renvivel.perfectlib;

final class ProgressListener implements com.microsoft.clarity.np.t {
    private final SkuHandler.DownloadProductsCallback callback;

    private ProgressListener(SkuHandler.DownloadProductsCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.np.t create(SkuHandler.DownloadProductsCallback callback) {
        return new ProgressListener(callback);
    }

    @Override
    public final void a(double progress) {
        this.callback.progress(progress);
    }
}
