/*
 * Adapts a ContentPreloader to FileCopier.FileCopyListener. Each onFileCopied call passes the
 * source and target strings straight to ContentPreloader.access$68500.
 */
package com.renvivel.perfectlib;

final class PreloadListener implements FileCopier.FileCopyListener {
    private final ContentPreloader preloader;


    private PreloadListener(ContentPreloader preloader) {
        this.preloader = preloader;
    }

    public static FileCopier.FileCopyListener create(ContentPreloader preloader) {
        return new PreloadListener(preloader);
    }

    @Override
    public final void onFileCopied(String source, String target) {
        ContentPreloader.access$68500(this.preloader, source, target);
    }
}
