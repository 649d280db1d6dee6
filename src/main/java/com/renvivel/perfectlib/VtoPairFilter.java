/*
 * One shared instance whose apply casts each input to android.util.Pair and returns
 * EffectCompositor.isValidEffectPair for it as the filter result.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

final class VtoPairFilter implements com.microsoft.clarity.os.f
{
    public static com.microsoft.clarity.os.f instance()
    {
        return INSTANCE;
    }

    private VtoPairFilter() {}

    @Override
    public final boolean apply(final Object arg0)
    {
        return EffectCompositor.isValidEffectPair((Pair)arg0);
    }

    private static final VtoPairFilter INSTANCE = new VtoPairFilter();
}
