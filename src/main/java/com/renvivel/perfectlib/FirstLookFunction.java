/*
 * A stateless shared function that casts its input to a List and returns whatever
 * ContentLoader.LookCacheFirstThenUpdateStrategy.firstLook gives for it. create always returns the
 * same instance.
 */
package com.renvivel.perfectlib;

/**
 * Takes the first look of a metadata answer.
 */
final class FirstLookFunction implements com.microsoft.clarity.ht.e {
    private static final FirstLookFunction INSTANCE = new FirstLookFunction();

    private FirstLookFunction() {
    }

    static com.microsoft.clarity.ht.e create() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return ContentLoader.LookCacheFirstThenUpdateStrategy.firstLook((java.util.List) value);
    }
}
