package com.renvivel.perfectlib;

/**
 * Shared function that looks up a name for a String key.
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
        return ContentLoader.lookupName((String) obj);
    }
}
