/*
 * Maps a ContentPreloader.FunStickerMetadata.FunStickerTemplate to whatever
 * ContentPreloader.access$66400 returns for it. The ContentPreloader given to create is passed as
 * the first argument.
 */
package com.renvivel.perfectlib;

final class PreloadResultMapper implements com.microsoft.clarity.ht.e {
    private final ContentPreloader preloader;

    public static com.microsoft.clarity.ht.e create(ContentPreloader contentPreloader) {
        return new PreloadResultMapper(contentPreloader);
    }

    private PreloadResultMapper(ContentPreloader contentPreloader) {
        this.preloader = contentPreloader;
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        // Input of any other type throws ClassCastException here.
        return ContentPreloader.access$66400(this.preloader, (ContentPreloader.FunStickerMetadata.FunStickerTemplate) obj);
    }
}
