/*
 * Holds one SKU type's mapping as read from the server: each b is a SKU with the app's product id
 * and its items, and each a_2 is an item with the app's shade id.
 */
package com.microsoft.clarity.nr;

import java.util.Collections;
import java.util.List;

/**
 * The product mapping of one SKU type: which of the app's product and shade ids stand for which
 * SKU and SKU item of the content server.
 */
public final class a {
    public List<b> products = Collections.emptyList();

    /**
     * A products field set to null reads as an empty list.
     */
    public List<b> a() {
        return products == null ? Collections.emptyList() : products;
    }

    /** A SKU and the app's product id. */
    public static final class b {
        public String skuGUID;
        public String productId;
        public List<a_2> items = Collections.emptyList();
    }

    /** A SKU item and the app's shade id. */
    public static final class a_2 {
        public String skuItemGUID;
        public String shadetId;
    }
}
