package com.microsoft.clarity.zt;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

/** RxJavaPlugins, shaded in the try-on SDK. */
public final class a {
    private a() {
    }

    /** setErrorHandler */
    public static void c(Consumer<? super Throwable> handler) {
        RxJavaPlugins.setErrorHandler(handler);
    }
}
