/*
 * Keeps a look list, a look map, a callback, a shared AtomicInteger counter and a total together.
 * Any Throwable that reaches apply is passed with that state to LookHandler.handleDownloadError,
 * and that call's return value becomes the result.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class DownloadLooksErrorHandler implements com.microsoft.clarity.ht.e
{
    public static com.microsoft.clarity.ht.e of(final List arg0, final Map arg1, final LookHandler.DownloadLooksCallback arg2, final AtomicInteger arg3, final int arg4)
    {
        return new DownloadLooksErrorHandler(arg0, arg1, arg2, arg3, arg4);
    }

    private DownloadLooksErrorHandler(final List arg0, final Map arg1, final LookHandler.DownloadLooksCallback arg2, final AtomicInteger arg3, final int arg4)
    {
        looks = arg0;
        lookMap = arg1;
        callback = arg2;
        // Held by reference, so every change made through it by handleDownloadError is visible to
        // every other holder of the same AtomicInteger.
        pendingCount = arg3;
        total = arg4;
    }

    @Override
    public final Object apply(final Object arg0)
    {
        return LookHandler.handleDownloadError(looks, lookMap, callback, pendingCount, total, (Throwable)arg0);
    }

    private final List looks;
    private final Map lookMap;
    private final LookHandler.DownloadLooksCallback callback;
    private final AtomicInteger pendingCount;
    private final int total;
}
