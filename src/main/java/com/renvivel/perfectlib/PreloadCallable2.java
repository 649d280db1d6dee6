/*
 * Delays ContentPreloader.lambda$preloadDefaultSkuEffects$0 for one preloader and key until call
 * runs, then returns its result. Making one instance per key lets each key run as a separate task.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class PreloadCallable2
implements Callable {
    private final ContentPreloader preloader;
    private final String key;

    private PreloadCallable2(ContentPreloader preloader, String key) {
        this.preloader = preloader;
        this.key = key;
    }

    public static Callable create(ContentPreloader preloader, String key) {
        return new PreloadCallable2(preloader, key);
    }

    @Override
    public final Object call() {
        return ContentPreloader.lambda$preloadDefaultSkuEffects$0(this.preloader, this.key);
    }
}
