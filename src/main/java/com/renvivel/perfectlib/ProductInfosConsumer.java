/*
 * Delivers each List of product infos to a GetProductInfosWithGuidsCallback by calling
 * SkuHandler.deliverProductInfos with the captured callback and the list.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ProductInfosConsumer implements com.microsoft.clarity.ht.d {
    private final SkuHandler.GetProductInfosWithGuidsCallback _callback;

    private ProductInfosConsumer(SkuHandler.GetProductInfosWithGuidsCallback getProductInfosWithGuidsCallback) {
        this._callback = getProductInfosWithGuidsCallback;
    }

    public static com.microsoft.clarity.ht.d create(SkuHandler.GetProductInfosWithGuidsCallback getProductInfosWithGuidsCallback) {
        return new ProductInfosConsumer(getProductInfosWithGuidsCallback);
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        // The raw cast checks only that the value is a List; the types of its elements are not
        // checked here.
        SkuHandler.deliverProductInfos(this._callback, (List) obj);
    }
}
