package com.renvivel.perfectlib;

/**
 * Shared function that gives the palette GUID of a SKU-set recommendation (the key of the recommendation map).
 */
final class NameLookupFunction implements com.microsoft.clarity.os.a {
    private static final NameLookupFunction INSTANCE = new NameLookupFunction();
    private NameLookupFunction() {
    }
    public static com.microsoft.clarity.os.a getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object obj) {
        return ContentLoader.getRecommendationPaletteGuid((com.microsoft.clarity.br.c) obj);
    }
}
