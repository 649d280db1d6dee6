/*
 * Shared stateless mapper that returns MapUtils.lookupValue's result for the String it receives. A
 * non-String input throws ClassCastException.
 */
package com.renvivel.perfectlib;

final class StringLookupMapper implements com.microsoft.clarity.ht.e {
    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    private StringLookupMapper() {
    }

    @Override
    public final Object apply(Object object) {
        return MapUtils.lookupValue((String)object);
    }

    private static final StringLookupMapper INSTANCE = new StringLookupMapper();
}
