/*
 * A shared mapping step with no state that casts its input to d and returns what c returns on it,
 * kept as a single instance.
 */
package com.renvivel.perfectlib;

final class ValueExtractFunction implements com.microsoft.clarity.ht.e {
    private static final ValueExtractFunction INSTANCE = new ValueExtractFunction();

    private ValueExtractFunction() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return ((com.microsoft.clarity.os.d) obj).c();
    }
}
