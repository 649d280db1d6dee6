/*
 * Runs ContentPreloader.access$66100 for one preloader only when called; a FileNotFoundException
 * from it reaches the caller of call() as is.
 */
package com.renvivel.perfectlib;

import java.io.FileNotFoundException;
import java.util.concurrent.Callable;

final class PreloaderTask implements Callable {
    private final ContentPreloader preloader;

    private PreloaderTask(final ContentPreloader preloader) {
        this.preloader = preloader;
    }

    public static Callable create(final ContentPreloader preloader) {
        return new PreloaderTask(preloader);
    }

    @Override
    public final Object call() throws FileNotFoundException {
        return ContentPreloader.access$66100(preloader);
    }
}
