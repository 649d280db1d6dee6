/*
 * Builds every content path under the SDK's root folder from hs.a.c(). Look folders and downloads
 * come back as absolute path strings, SKU and component folders as File objects. A look whose d()
 * returns "x" maps to <root>/look/x, and SKU "s1" maps to <root>/sku/s1.
 */
package com.microsoft.clarity.cs;

import java.io.File;

/**
 * Where downloaded content is kept in the SDK's folder.
 */
public final class a {
    private a() {
    }

    /** The folder of a SKU's content and room images. */
    public static File a(String skuGuid) {
        // Only builds the path; the folder is not created or checked here.
        return new File(new File(com.microsoft.clarity.hs.a.c(), "sku"), skuGuid);
    }

    /** Where a downloaded file of the name is kept until it is unzipped. */
    public static String b(String fileName) {
        return new File(new File(com.microsoft.clarity.hs.a.c(), "download"), fileName).getAbsolutePath();
    }

    /** The folder of a look's content. */
    public static String e(com.microsoft.clarity.vq.b look) {
        return new File(new File(com.microsoft.clarity.hs.a.c(), "look"), look.d()).getAbsolutePath();
    }

    /** The folder of the shared components (patterns, masks, models) of the content. */
    public static File f() {
        return new File(com.microsoft.clarity.hs.a.c(), "component");
    }
}
