package com.renvivel.perfectlib;

/**
 * Gives the downloader once its tasks are done.
 */
final class DownloaderMapper implements com.microsoft.clarity.ht.e {
    private final SkuDownloader downloader;

    private DownloaderMapper(SkuDownloader downloader) {
        this.downloader = downloader;
    }

    static com.microsoft.clarity.ht.e create(SkuDownloader downloader) {
        return new DownloaderMapper(downloader);
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return ContentLoader.passDownloader(downloader);
    }
}
