/*
 * Keeps one map. For each input cast to vq.b it returns LookHandler.putItemStatus for that map and
 * input, and any entries that call writes land in the caller's own map.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class LookMapMapper implements com.microsoft.clarity.ht.e
{
    public static com.microsoft.clarity.ht.e of(final Map arg0)
    {
        return new LookMapMapper(arg0);
    }

    private LookMapMapper(final Map arg0)
    {
        lookMap = arg0;
    }

    @Override
    public final Object apply(final Object arg0)
    {
        return LookHandler.putItemStatus(lookMap, (com.microsoft.clarity.vq.b)arg0);
    }

    private final Map lookMap;
}
