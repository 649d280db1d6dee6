/*
 * A shared Callable with no state whose call returns what q.g() returns, which lets that static
 * call run lazily or on another thread.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class LibraryValueCallable implements Callable {
    private static final LibraryValueCallable INSTANCE = new LibraryValueCallable();

    private LibraryValueCallable() {
    }

    public static Callable getInstance() {
        return INSTANCE;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return com.microsoft.clarity.qs.q.g();
    }
}
