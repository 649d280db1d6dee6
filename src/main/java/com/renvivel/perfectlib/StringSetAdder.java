/*
 * Stateless two-argument action that adds a String to a HashSet; adding a string that is already
 * present leaves the set unchanged, because HashSet keeps no duplicates.
 */
package com.renvivel.perfectlib;

import java.util.HashSet;

final class StringSetAdder implements com.microsoft.clarity.ht.b {

    private static final StringSetAdder INSTANCE = new StringSetAdder();

    private StringSetAdder() {
    }

    public static com.microsoft.clarity.ht.b getInstance() {
        return INSTANCE;
    }

    @Override
    public final void accept(final Object obj1, final Object obj2) {
        ((HashSet) obj1).add((String) obj2);
    }
}
