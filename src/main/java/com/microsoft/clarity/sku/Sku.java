/*
 * Wraps one ar.a row and answers each accessor by asking that row. The constructor is
 * package-private, so only classes in this package can build one.
 */
package com.microsoft.clarity.sku;

/**
 * A stored SKU as the cache sees it.
 */
public final class Sku {
    private final com.microsoft.clarity.ar.a row;

    Sku(com.microsoft.clarity.ar.a row) {
        this.row = row;
    }

    public String guid() {
        return row.h();
    }

    /** The SKU type, which gives its beauty mode. */
    public String beautyMode() {
        return row.i();
    }
}
