/*
 * Defers ContentPreloader.access$67900, called with a preloader, a string, a FunStickerTemplate
 * and a File, until call runs, then returns its result. All four inputs are fixed at creation, so
 * each call repeats the same work on the thread that invokes it.
 */
package com.renvivel.perfectlib;

import java.io.File;
import java.util.concurrent.Callable;

final class PreloadCallable6 implements Callable {
    private final ContentPreloader contentPreloader;
    /**
     * Passed on as the second argument; access$67900 decides its meaning.
     */
    private final String value;
    private final ContentPreloader.FunStickerMetadata.FunStickerTemplate funStickerTemplate;
    /**
     * Stored as given; nothing here checks that the file exists.
     */
    private final File file;

    private PreloadCallable6(ContentPreloader contentPreloader, String value,
            ContentPreloader.FunStickerMetadata.FunStickerTemplate funStickerTemplate, File file) {
        this.contentPreloader = contentPreloader;
        this.value = value;
        this.funStickerTemplate = funStickerTemplate;
        this.file = file;
    }

    public static Callable create(ContentPreloader contentPreloader, String value,
            ContentPreloader.FunStickerMetadata.FunStickerTemplate funStickerTemplate, File file) {
        return new PreloadCallable6(contentPreloader, value, funStickerTemplate, file);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return ContentPreloader.access$67900(contentPreloader, value, funStickerTemplate, file);
    }
}
