/*
 * Single shared instance whose apply casts its input to ar.p and returns
 * ContentLoader.getRelatedSkuGuid for it; it keeps no fields, so concurrent callers share no state
 * through it.
 */
package com.renvivel.perfectlib;

final class DataMapperFunction implements com.microsoft.clarity.os.a {
    private static final DataMapperFunction INSTANCE = new DataMapperFunction();

    private DataMapperFunction() {
    }

    public static com.microsoft.clarity.os.a getInstance() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.os.a
    public final Object apply(Object obj) {
        return ContentLoader.getRelatedSkuGuid((com.microsoft.clarity.ar.p) obj);
    }
}
