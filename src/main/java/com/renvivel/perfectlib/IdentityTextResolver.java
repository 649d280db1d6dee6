/*
 * Resolves product ids without any lookup by returning one of its inputs as is.
 */
package com.renvivel.perfectlib;

class IdentityTextResolver implements ProductMappingUtility.MappingResolver {
    @Override
    public final String getProductIdBySku(String sku) {
        return sku;
    }

    @Override
    public final String getProductIdBySkuItem(String sku, String skuItem) {
        return skuItem;
    }
}
