/*
 * Holds a list and, when call() runs, returns SkuHandler.fetchSkuInfos for it. The work happens on
 * the calling thread at that time, not at construction.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.Callable;

final class ListCallable2 implements Callable
{
    public static Callable of(final List arg0)
    {
        return new ListCallable2(arg0);
    }

    private ListCallable2(final List arg0)
    {
        list = arg0;
    }

    @Override
    public final Object call()
    {
        return SkuHandler.fetchSkuInfos(list);
    }

    private final List list;
}
