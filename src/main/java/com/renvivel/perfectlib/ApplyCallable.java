/*
 * Wraps a deferred call to ContentLoader.updateSkuInBackground, so that it can run later, for
 * example on an executor, with the three values captured when create is called. Nothing runs until
 * call is invoked.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class ApplyCallable
implements Callable {
    private final com.microsoft.clarity.ar.a source;
    private final Configuration.ImageSource imageSource;
    private final com.microsoft.clarity.eq.a request;

    private ApplyCallable(com.microsoft.clarity.ar.a source, Configuration.ImageSource imageSource, com.microsoft.clarity.eq.a request) {
        this.source = source;
        this.imageSource = imageSource;
        this.request = request;
    }

    /**
     * The constructor is private, so create is the only way in. It makes a new instance each time
     * and does not check its arguments for null.
     */
    public static Callable create(com.microsoft.clarity.ar.a source, Configuration.ImageSource imageSource, com.microsoft.clarity.eq.a request) {
        return new ApplyCallable(source, imageSource, request);
    }

    @Override
    public final Object call() {
        // The result is returned unchanged, and any unchecked exception from the delegated method
        // passes straight out of call.
        return ContentLoader.updateSkuInBackground(this.source, this.imageSource, this.request);
    }
}
