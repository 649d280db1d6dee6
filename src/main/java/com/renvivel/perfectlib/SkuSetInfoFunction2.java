/*
 * Shared stateless mapper that passes each android.util.Pair to SkuSetInfo.access$4200 and returns
 * the result. getInstance always returns the same object.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

final class SkuSetInfoFunction2 implements com.microsoft.clarity.ht.e {
    private static final SkuSetInfoFunction2 instance = new SkuSetInfoFunction2();

    private SkuSetInfoFunction2() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object pair) {
        return SkuSetInfo.access$4200((Pair) pair);
    }
}
