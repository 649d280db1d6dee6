/*
 * A shared mapping step with no state that casts its input to d and returns the result of calling
 * c on it.
 */
package com.renvivel.perfectlib;

final class ResultExtractFunction implements com.microsoft.clarity.ht.e {
    private static final ResultExtractFunction INSTANCE = new ResultExtractFunction();

    private ResultExtractFunction() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return ((com.microsoft.clarity.os.d) obj).c();
    }
}
