package com.renvivel.perfectlib;

import java.util.Map;

/**
 * Mapper that looks up each input in the captured pattern map through
 * VtoPattern.SubPalette.findSku.
 */
final class PatternLookupMapper implements com.microsoft.clarity.ht.e
{
    public static com.microsoft.clarity.ht.e of(final Map arg0)
    {
        return new PatternLookupMapper(arg0);
    }

    private PatternLookupMapper(final Map arg0)
    {
        patternMap = arg0;
    }

    @Override
    public final Object apply(final Object arg0)
    {
        return VtoPattern.SubPalette.findSku(patternMap, (com.microsoft.clarity.zq.b)arg0);
    }

    private final Map patternMap;
}
