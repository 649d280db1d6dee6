/*
 * Builds the absolute path of download_image under the directory that hs.a.c() returns; the folder
 * itself is not created here.
 */
package com.microsoft.clarity.storage;

import java.io.File;

/**
 * Where downloaded content is kept, under the SDK's folder.
 */
public final class CachePaths {
    private CachePaths() {
    }

    /** Images downloaded for SKU and look lists. */
    public static String downloadImageFolder() {
        return new File(com.microsoft.clarity.hs.a.c(), "download_image").getAbsolutePath();
    }
}
