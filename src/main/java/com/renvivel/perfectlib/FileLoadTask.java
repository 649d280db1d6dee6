/*
 * Defers ContentPreloader.access$67500 on one file until called, and returns whatever that method
 * produces.
 */
package com.renvivel.perfectlib;

import java.io.File;
import java.util.concurrent.Callable;

final class FileLoadTask implements Callable {
    private final File file;

    private FileLoadTask(final File file) {
        this.file = file;
    }

    public static Callable create(final File file) {
        return new FileLoadTask(file);
    }

    @Override
    public final Object call() {
        return ContentPreloader.access$67500(file);
    }
}
