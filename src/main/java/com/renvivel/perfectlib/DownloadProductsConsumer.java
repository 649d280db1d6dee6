/*
 * Delivers each received android.util.Pair to SkuHandler.lambda$downloadProducts$14, along with
 * the DownloadProductsCallback fixed at create time.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

final class DownloadProductsConsumer
implements com.microsoft.clarity.ht.d {
    private final SkuHandler.DownloadProductsCallback callback;

    private DownloadProductsConsumer(SkuHandler.DownloadProductsCallback downloadProductsCallback) {
        this.callback = downloadProductsCallback;
    }

    public static com.microsoft.clarity.ht.d create(SkuHandler.DownloadProductsCallback downloadProductsCallback) {
        return new DownloadProductsConsumer(downloadProductsCallback);
    }

    @Override
    public final void accept(Object t) {
        // The contents of the Pair are not inspected here; the whole pair is passed on. A value of
        // another type fails the cast.
        SkuHandler.lambda$downloadProducts$14(this.callback, (Pair)t);
    }
}
