/*
 * Binds a ContentPreloader and an ar.t listener. Each Throwable given to apply is passed with them
 * to ContentPreloader.handlePreloadError, and that call's return value takes the place of the
 * error as the result.
 */
package com.renvivel.perfectlib;

final class PreloadErrorHandler implements com.microsoft.clarity.ht.e
{
    public static com.microsoft.clarity.ht.e of(final ContentPreloader arg0, final com.microsoft.clarity.ar.t arg1)
    {
        return new PreloadErrorHandler(arg0, arg1);
    }

    private PreloadErrorHandler(final ContentPreloader arg0, final com.microsoft.clarity.ar.t arg1)
    {
        preloader = arg0;
        listener = arg1;
    }

    @Override
    public final Object apply(final Object arg0)
    {
        return ContentPreloader.handlePreloadError(preloader, listener, (Throwable)arg0);
    }

    private final ContentPreloader preloader;
    private final com.microsoft.clarity.ar.t listener;
}
