package com.microsoft.clarity.au;

import com.microsoft.clarity.dt.g;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.Executor;

/** RxJava 2 Schedulers, shaded in the try-on SDK. */
public final class a {
    private static final g IO = new g(Schedulers.io());

    private a() {
    }

    /** from(executor) */
    public static g a(Executor executor) {
        return new g(Schedulers.from(executor));
    }

    /** io() */
    public static g b() {
        return IO;
    }
}
