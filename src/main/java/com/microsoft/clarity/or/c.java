/*
 * Holds parsed item-to-product pairs; a() returns an empty list when products is null.
 */
package com.microsoft.clarity.or;

import java.util.Collections;
import java.util.List;

/**
 * The server's answer of which SKU (product) each SKU item belongs to.
 */
public final class c {
    public List<a> products = Collections.emptyList();

    public List<a> a() {
        return products == null ? Collections.emptyList() : products;
    }

    public static final class a {
        public String productGuid;
        public String skuGuid;

        /** The product (SKU) GUID; empty when the server knows no product for the item. */
        public String a() {
            return productGuid;
        }

        /** The SKU item GUID asked for. */
        public String b() {
            return skuGuid;
        }

        @Override
        public String toString() {
            // Prints skuGuid, then productGuid: skuGuid "i1" with productGuid "p1" logs as
            // "i1->p1", and a null side prints as "null".
            return skuGuid + "->" + productGuid;
        }
    }
}
