/*
 * Defers ImageProcessor.access$73300 on a captured ImageProcessor and list until call() runs, and
 * returns its result. The list is held by reference, so call() sees its contents at call time, not
 * at creation.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.Callable;

final class DownloadListCallable implements Callable {
    private final ImageProcessor downloader;
    private final List list;

    private DownloadListCallable(ImageProcessor imageProcessor, List list) {
        this.downloader = imageProcessor;
        this.list = list;
    }

    public static Callable create(ImageProcessor imageProcessor, List list) {
        return new DownloadListCallable(imageProcessor, list);
    }

    @Override
    public final Object call() {
        return ImageProcessor.access$73300(this.downloader, this.list);
    }
}
