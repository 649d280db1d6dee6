/*
 * Ignores the incoming value and always maps to ContentLoader.passDownloader with the SkuSetLoader
 * fixed at creation. Every upstream result therefore yields that one downloader's result.
 */
package com.renvivel.perfectlib;

/**
 * Gives the downloader once its tasks are done.
 */
final class DownloaderMapper implements com.microsoft.clarity.ht.e {
    private final SkuSetLoader downloader;

    private DownloaderMapper(SkuSetLoader downloader) {
        this.downloader = downloader;
    }

    static com.microsoft.clarity.ht.e create(SkuSetLoader downloader) {
        return new DownloaderMapper(downloader);
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return ContentLoader.passDownloader(downloader);
    }
}
