/*
 * Shared stateless mapper from an android.util.Pair to the result of SkuSetInfo.access$7300; an
 * input that is not a Pair fails the cast.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

final class SkuSetInfoMapper2 implements com.microsoft.clarity.ht.e{
    private static final SkuSetInfoMapper2 INSTANCE = new SkuSetInfoMapper2();

    private SkuSetInfoMapper2() {
    }

    public static com.microsoft.clarity.ht.e instance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object o) {
        return SkuSetInfo.access$7300((Pair)o);
    }
}
