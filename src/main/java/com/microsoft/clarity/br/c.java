/*
 * Mutable pair of guids, each with two getters returning the same field (a and getSkuGuid, b and
 * getSkuItemGuid); the no-argument constructor leaves both null, and toString joins them with a
 * slash, as in s1/p1.
 */
package com.microsoft.clarity.br;

/**
 * An item of a SKU set: a SKU and the SKU item (palette) it recommends.
 */
public final class c {
    public String skuGuid;
    public String skuItemGuid;

    public c() {
    }

    public c(String skuGuid, String skuItemGuid) {
        this.skuGuid = skuGuid;
        this.skuItemGuid = skuItemGuid;
    }

    public String a() {
        return skuGuid;
    }

    public String b() {
        return skuItemGuid;
    }

    public String getSkuGuid() {
        return skuGuid;
    }

    public String getSkuItemGuid() {
        return skuItemGuid;
    }

    @Override
    public String toString() {
        return skuGuid + "/" + skuItemGuid;
    }
}
