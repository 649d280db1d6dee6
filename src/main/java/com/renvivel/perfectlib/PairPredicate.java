/*
 * One shared instance tests each input, cast to android.util.Pair, with SkuHandler.isValidSkuPair
 * and returns that boolean unchanged.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

final class PairPredicate implements com.microsoft.clarity.ht.f
{
    public static com.microsoft.clarity.ht.f instance()
    {
        return INSTANCE;
    }

    private PairPredicate() {}

    @Override
    public final boolean test(final Object arg0)
    {
        return SkuHandler.isValidSkuPair((Pair)arg0);
    }

    private static final PairPredicate INSTANCE = new PairPredicate();
}
