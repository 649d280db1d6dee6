/*
 * Shared, stateless mapper that casts each value to or.f.a and returns SkuHandler.mapSkuInfo of
 * it.
 */
package com.renvivel.perfectlib;

final class SkuInfoMapper implements com.microsoft.clarity.os.a {
    private static final SkuInfoMapper INSTANCE = new SkuInfoMapper();

    private SkuInfoMapper() {}

    public static com.microsoft.clarity.os.a getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object object) {
        return SkuHandler.mapSkuInfo((com.microsoft.clarity.or.f.a)object);
    }
}
