/*
 * Passes whatever cs.a.a builds from the SKU's GUID on to rp.m.d; nothing here touches files
 * directly.
 */
package com.microsoft.clarity.skufile;

public final class SkuFiles {
    private SkuFiles() {
    }

    /** Deletes the SKU's content and room images. */
    public static void delete(com.microsoft.clarity.sku.Sku sku) {
        com.microsoft.clarity.rp.m.d(com.microsoft.clarity.cs.a.a(sku.guid()));
    }
}
