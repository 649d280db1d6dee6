/*
 * Shared stateless function that converts a String array into a List.
 */
package com.renvivel.perfectlib;

import java.util.Arrays;

final class StringArrayToListFunction implements com.microsoft.clarity.ht.e {
    private static final StringArrayToListFunction INSTANCE = new StringArrayToListFunction();

    private StringArrayToListFunction() {
    }

    public static com.microsoft.clarity.ht.e create() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        // Arrays.asList returns a fixed-size view backed by the array, so writes through the list
        // change the array, add or remove throws, and a null array throws NullPointerException.
        return Arrays.asList((String[]) obj);
    }
}
