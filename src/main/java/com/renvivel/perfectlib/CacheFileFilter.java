/*
 * FileFilter whose accept decision is made by CacheCleaner.access$18900, given the Future and Set
 * captured at creation plus the File being tested; the filter keeps no per-call state of its own.
 */
package com.renvivel.perfectlib;

import java.io.File;
import java.io.FileFilter;
import java.util.Set;
import java.util.concurrent.Future;

final class CacheFileFilter implements FileFilter {
    private final Future future;
    private final Set files;

    private CacheFileFilter(Future future, Set set) {
        this.future = future;
        this.files = set;
    }

    public static FileFilter create(Future future, Set set) {
        return new CacheFileFilter(future, set);
    }

    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        return CacheCleaner.access$18900(this.future, this.files, file);
    }
}
