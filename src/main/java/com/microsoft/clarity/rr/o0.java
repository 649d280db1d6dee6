/*
 * Turns a SKU's stored room image names into absolute file paths. a, e and f each pass one field
 * to path, which joins the name to the folder that cs.a.a gives for the SKU's h() value.
 */
package com.microsoft.clarity.rr;

import android.text.TextUtils;

import java.io.File;

/**
 * The room images of a SKU, by file name in the SKU's room folder: its thumbnail and the icons
 * of a product list in the on and off states.
 */
public final class o0 {
    /** A SKU without room images. */
    public static final o0 a_6 = new o0();

    /**
     * These fields stay null until assigned, and path maps a null or empty name to an empty
     * string.
     */
    public String thumbnail;
    public String icon_list_on;
    public String icon_list_off;

    private static String path(com.microsoft.clarity.ar.a sku, String fileName) {
        // A missing name gives "" rather than the path of the folder itself.
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        return new File(com.microsoft.clarity.cs.a.a(sku.h()), fileName).getAbsolutePath();
    }

    public String a(com.microsoft.clarity.ar.a sku) {
        return path(sku, icon_list_on);
    }

    public String e(com.microsoft.clarity.ar.a sku) {
        return path(sku, thumbnail);
    }

    public String f(com.microsoft.clarity.ar.a sku) {
        return path(sku, icon_list_off);
    }
}
