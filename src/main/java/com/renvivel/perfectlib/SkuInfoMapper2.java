/*
 * Shared, stateless mapper that converts each MakeupPatterns.HairDyeColor into the result of
 * SkuInfo.toColorInfo; any other input type throws ClassCastException.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;

final class SkuInfoMapper2 implements com.microsoft.clarity.os.a {
    private static final SkuInfoMapper2 INSTANCE = new SkuInfoMapper2();

    private SkuInfoMapper2() {}

    public static com.microsoft.clarity.os.a getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object object) {
        return SkuInfo.toColorInfo((MakeupPatterns.HairDyeColor)object);
    }
}
