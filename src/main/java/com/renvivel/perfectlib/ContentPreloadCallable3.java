/*
 * Packages a ContentPreloader and an ar.t value into a Callable; call passes both, preloader
 * first, to ContentPreloader.access$52400 and returns its result.
 */
package com.renvivel.perfectlib;

import java.io.FileNotFoundException;
import java.util.concurrent.Callable;

final class ContentPreloadCallable3 implements Callable {
    private final ContentPreloader preloader;
    private final com.microsoft.clarity.ar.t source;

    private ContentPreloadCallable3(ContentPreloader contentPreloader, com.microsoft.clarity.ar.t source) {
        this.preloader = contentPreloader;
        this.source = source;
    }

    public static Callable create(ContentPreloader contentPreloader, com.microsoft.clarity.ar.t source) {
        return new ContentPreloadCallable3(contentPreloader, source);
    }

    /**
     * Nothing is caught here, so a FileNotFoundException from the delegated call reaches whoever
     * runs the task, for example wrapped in an ExecutionException when it runs through an
     * ExecutorService.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() throws FileNotFoundException {
        return ContentPreloader.access$52400(this.preloader, this.source);
    }
}
