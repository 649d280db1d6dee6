/*
 * Runs ContentPreloader.access$24900 on the captured preloader when call is invoked, and returns
 * its result.
 */
package com.renvivel.perfectlib;

import java.io.FileNotFoundException;
import java.util.concurrent.Callable;

final class PreloadCallable4 implements Callable {
    private final ContentPreloader preloader;


    private PreloadCallable4(ContentPreloader preloader) {
        this.preloader = preloader;
    }

    public static Callable create(ContentPreloader preloader) {
        return new PreloadCallable4(preloader);
    }

    /**
     * call declares FileNotFoundException, so code that runs this task must handle or propagate
     * that checked exception.
     */
    @Override
    public final Object call() throws FileNotFoundException {
        return ContentPreloader.access$24900(this.preloader);
    }
}
