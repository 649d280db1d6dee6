package com.microsoft.clarity.qr;

/**
 * Names of a SKU's downloaded zips.
 */
public final class m {
    private m() {
    }

    /** What a zip of a SKU holds. */
    public enum a {
        CONTENT_ZIP,
        IMAGE_ZIP
    }

    /** The file name a zip of the SKU is kept under, one per SKU, kind and server version. */
    public static String a(com.microsoft.clarity.ar.t sku, a kind) {
        return sku.skuGUID + "_" + kind.name().toLowerCase(java.util.Locale.US) + "_" + sku.lastModified + ".zip";
    }
}
