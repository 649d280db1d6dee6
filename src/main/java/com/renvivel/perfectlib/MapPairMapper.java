/*
 * Binds two maps. For each input cast to ar.t it returns SkuHandler.buildSkuSetMap(firstMap,
 * secondMap, input). Both maps are held by reference, so they are the caller's own objects.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class MapPairMapper implements com.microsoft.clarity.ht.e
{
    public static com.microsoft.clarity.ht.e of(final Map arg0, final Map arg1)
    {
        return new MapPairMapper(arg0, arg1);
    }

    private MapPairMapper(final Map arg0, final Map arg1)
    {
        firstMap = arg0;
        secondMap = arg1;
    }

    @Override
    public final Object apply(final Object arg0)
    {
        return SkuHandler.buildSkuSetMap(firstMap, secondMap, (com.microsoft.clarity.ar.t)arg0);
    }

    private final Map firstMap;
    private final Map secondMap;
}
