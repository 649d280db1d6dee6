/*
 * Turns a preload error into a value by calling ContentPreloader.handlePreloadError with the
 * captured preloader, file and name plus the Throwable.
 */
package com.renvivel.perfectlib;

import java.io.File;

final class PreloadErrorMapper3 implements com.microsoft.clarity.ht.e {
    private final ContentPreloader preloader;
    private final File file;
    private final String name;
    private PreloadErrorMapper3(ContentPreloader preloader, File file, String str) {
        this.preloader = preloader;
        this.file = file;
        this.name = str;
    }
    public static com.microsoft.clarity.ht.e create(ContentPreloader preloader, File file, String str) {
        return new PreloadErrorMapper3(preloader, file, str);
    }

    @Override
    public final Object apply(Object obj) {
        // Whatever the handler returns becomes this function's output; a non-Throwable input
        // throws ClassCastException first.
        return ContentPreloader.handlePreloadError(this.preloader, this.file, this.name, (Throwable) obj);
    }
}
