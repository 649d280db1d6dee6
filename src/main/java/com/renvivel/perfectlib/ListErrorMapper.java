/*
 * Pairs a fixed list with each Throwable given to apply and returns SkuHandler.mapListError for
 * the two. An error can thus be replaced by a result tied to that list.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ListErrorMapper implements com.microsoft.clarity.ht.e
{
    public static com.microsoft.clarity.ht.e of(final List arg0)
    {
        return new ListErrorMapper(arg0);
    }

    private ListErrorMapper(final List arg0)
    {
        list = arg0;
    }

    @Override
    public final Object apply(final Object arg0)
    {
        return SkuHandler.mapListError(list, (Throwable)arg0);
    }

    private final List list;
}
