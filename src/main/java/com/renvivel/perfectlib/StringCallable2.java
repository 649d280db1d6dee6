/*
 * Defers ContentLoader.LookCacheFirstThenUpdateStrategy.checkAndMarkUpdating on a captured string
 * until call() runs, and returns its result. Each call() repeats the check rather than reusing an
 * earlier answer.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class StringCallable2 implements Callable {
    private final String value;

    private StringCallable2(String str) {
        this.value = str;
    }

    public static Callable create(String str) {
        return new StringCallable2(str);
    }

    @Override
    public final Object call() {
        return ContentLoader.LookCacheFirstThenUpdateStrategy.checkAndMarkUpdating(this.value);
    }
}
