/*
 * A shared mapping step with no state that ignores its input and returns SkuHandler.access$83400,
 * so every item maps to the result of that call.
 */
package com.renvivel.perfectlib;

final class SkuSupplierFunction implements com.microsoft.clarity.ht.e {
    private static final SkuSupplierFunction INSTANCE = new SkuSupplierFunction();

    private SkuSupplierFunction() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return SkuHandler.access$83400();
    }
}
