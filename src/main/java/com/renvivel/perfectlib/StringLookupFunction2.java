/*
 * A shared mapping step with no state that casts each input to String and returns
 * ContentLoader.parseIndex of it.
 */
package com.renvivel.perfectlib;

final class StringLookupFunction2 implements com.microsoft.clarity.os.a {
    private static final StringLookupFunction2 INSTANCE = new StringLookupFunction2();

    private StringLookupFunction2() {
    }

    public static com.microsoft.clarity.os.a getInstance() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.os.a
    public final Object apply(Object obj) {
        return ContentLoader.parseIndex((String) obj);
    }
}
