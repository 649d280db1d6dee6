/*
 * Defers PhotoMakeup.applyMakeup on a fixed bitmap and flag until call is invoked, so whoever
 * executes the Callable decides where the work runs; the result comes back untyped.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

final class BitmapMakeupCallable implements Callable {
    private final boolean flag;
    private final Bitmap bitmap;

    private BitmapMakeupCallable(Bitmap bitmap, boolean flag) {
        this.bitmap = bitmap;
        this.flag = flag;
    }

    public static Callable create(Bitmap bitmap, boolean flag) {
        return new BitmapMakeupCallable(bitmap, flag);
    }

    @Override
    public final Object call() {
        return PhotoMakeup.applyMakeup(this.bitmap, this.flag);
    }
}
