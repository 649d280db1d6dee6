/*
 * A stateless function that casts its input to a List and returns ContentLoader.wrapFirstLook of
 * it. Because it holds no state, create hands the same instance to every caller.
 */
package com.renvivel.perfectlib;

/**
 * Takes the first look of a metadata answer.
 */
final class FirstLookMapper implements com.microsoft.clarity.ht.e {
    private static final FirstLookMapper INSTANCE = new FirstLookMapper();

    private FirstLookMapper() {
    }

    static com.microsoft.clarity.ht.e create() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        return ContentLoader.wrapFirstLook((java.util.List) value);
    }
}
