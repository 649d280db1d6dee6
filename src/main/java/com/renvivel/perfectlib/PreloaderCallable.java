/*
 * Defers ContentPreloader.preloadContent for one preloader until call() runs. Because call()
 * declares FileNotFoundException, whoever invokes it must catch that checked exception or declare
 * it.
 */
package com.renvivel.perfectlib;

import java.io.FileNotFoundException;
import java.util.concurrent.Callable;

final class PreloaderCallable implements Callable
{
    public static Callable of(final ContentPreloader arg0)
    {
        return new PreloaderCallable(arg0);
    }

    private PreloaderCallable(final ContentPreloader arg0)
    {
        preloader = arg0;
    }

    @Override
    public final Object call() throws FileNotFoundException
    {
        return ContentPreloader.preloadContent(preloader);
    }

    private final ContentPreloader preloader;
}
