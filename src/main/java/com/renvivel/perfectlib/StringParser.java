/*
 * A stateless mapper shared as one instance. It casts its input to String and returns the result
 * of the static r method it calls.
 */
package com.renvivel.perfectlib;

final class StringParser implements com.microsoft.clarity.ht.e {
    private static final StringParser instance = new StringParser();

    public static com.microsoft.clarity.ht.e getInstance() {
        return instance;
    }

    private StringParser() {
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return com.microsoft.clarity.tr.a.r((String) obj);
    }
}
