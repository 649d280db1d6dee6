/*
 * Maps a List through ImageProcessor.access$7300 together with the ImageProcessor and forceRefresh
 * flag fixed at creation, so one instance applies the same refresh choice to every list it maps.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ProductListMapper implements com.microsoft.clarity.ht.e{
    private final ImageProcessor handler;
    private final boolean forceRefresh;

    private ProductListMapper(ImageProcessor handler, boolean forceRefresh) {
        this.handler = handler;
        this.forceRefresh = forceRefresh;
    }

    public static com.microsoft.clarity.ht.e create(ImageProcessor handler, boolean forceRefresh) {
        return new ProductListMapper(handler, forceRefresh);
    }

    @Override
    public final Object apply(Object o) {
        return ImageProcessor.access$7300(handler, forceRefresh, (List) o);
    }
}
