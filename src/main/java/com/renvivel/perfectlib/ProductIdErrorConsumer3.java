/*
 * Error consumer bound to one NailVtoHelper and one ProductIdCallback. Its accept casts the object
 * to Throwable and calls NailVtoHelper.access$20400 with helper, callback and error, in that
 * order, so the failure goes to the helper this instance was created with.
 */
package com.renvivel.perfectlib;

final class ProductIdErrorConsumer3 implements com.microsoft.clarity.ht.d {
    private final NailVtoApplier.ProductIdCallback callback;
    private final NailVtoHelper owner;

    private ProductIdErrorConsumer3(NailVtoHelper nailVtoHelper, NailVtoApplier.ProductIdCallback productIdCallback) {
        this.owner = nailVtoHelper;
        this.callback = productIdCallback;
    }

    public static com.microsoft.clarity.ht.d create(NailVtoHelper nailVtoHelper, NailVtoApplier.ProductIdCallback productIdCallback) {
        return new ProductIdErrorConsumer3(nailVtoHelper, productIdCallback);
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        NailVtoHelper.access$20400(this.owner, this.callback, (Throwable) obj);
    }
}
