/*
 * Combines two list inputs with a fixed base bitmap: apply(t, u) casts both to List and calls
 * ImageProcessor.access$67200 with the owner and bitmap captured in create.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import java.util.List;

final class BitmapListCombiner implements com.microsoft.clarity.ht.c {
    private final ImageProcessor owner;
    private final Bitmap baseBitmap;

    private BitmapListCombiner(ImageProcessor owner, Bitmap baseBitmap) {
        this.owner = owner;
        this.baseBitmap = baseBitmap;
    }

    public static com.microsoft.clarity.ht.c create(ImageProcessor owner, Bitmap baseBitmap) {
        return new BitmapListCombiner(owner, baseBitmap);
    }

    @Override
    public final Object apply(Object t, Object u) {
        // Argument order matters: t goes before u, so swapping the two sources swaps what
        // access$67200 receives.
        return ImageProcessor.access$67200(owner, baseBitmap, (List) t, (List) u);
    }
}
