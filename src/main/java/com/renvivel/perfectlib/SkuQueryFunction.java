/*
 * Combines a fixed repository, product GUID, SKU GUID and property map with each incoming
 * com.microsoft.clarity.np.w.c value, and returns SkuHandler.querySku called with those five
 * arguments.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class SkuQueryFunction implements com.microsoft.clarity.ht.e {
    private final String _productGuid;
    /**
     * The same Map object is passed on every apply call; this class neither copies nor changes it.
     */
    private final Map _properties;
    private final com.microsoft.clarity.eq.a _querySkuRepository;
    private final String _skuGuid;

    private SkuQueryFunction(com.microsoft.clarity.eq.a repository, String productGuid, String skuGuid, Map map) {
        this._querySkuRepository = repository;
        this._productGuid = productGuid;
        this._skuGuid = skuGuid;
        this._properties = map;
    }

    public static com.microsoft.clarity.ht.e create(com.microsoft.clarity.eq.a repository, String productGuid, String skuGuid, Map map) {
        return new SkuQueryFunction(repository, productGuid, skuGuid, map);
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return SkuHandler.querySku(this._querySkuRepository, this._productGuid, this._skuGuid, this._properties, (com.microsoft.clarity.np.w.c) obj);
    }
}
