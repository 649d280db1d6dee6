/*
 * Holds a key, an image source, a request and a progress listener, and on call() passes them in
 * that order to ContentLoader.LookCacheFirstThenUpdateStrategy.createSingle. Building the result
 * waits until call(), and each call() builds it again from the same four inputs.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class LoadImageCallable implements Callable
{
    public static Callable of(final String arg0, final Configuration.ImageSource arg1, final com.microsoft.clarity.eq.a arg2, final com.microsoft.clarity.np.t arg3)
    {
        return new LoadImageCallable(arg0, arg1, arg2, arg3);
    }

    private LoadImageCallable(final String arg0, final Configuration.ImageSource arg1, final com.microsoft.clarity.eq.a arg2, final com.microsoft.clarity.np.t arg3)
    {
        key = arg0;
        source = arg1;
        request = arg2;
        progressListener = arg3;
    }

    @Override
    public final Object call()
    {
        return ContentLoader.LookCacheFirstThenUpdateStrategy.createSingle(key, source, request, progressListener);
    }

    private final String key;
    private final Configuration.ImageSource source;
    private final com.microsoft.clarity.eq.a request;
    /**
     * Of the same np.t type that DownloadProgressAdapter, SyncProgressListener and
     * TagProgressListener implement, so any of them fits here.
     */
    private final com.microsoft.clarity.np.t progressListener;
}
