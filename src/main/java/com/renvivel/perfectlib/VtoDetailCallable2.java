/*
 * Defers building a PaletteMajorDetail: call invokes build on the captured detail and returns the
 * result, so the build runs only when, and on whatever thread, call is invoked.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class VtoDetailCallable2 implements Callable {
    private final VtoDetail.PaletteMajorDetail _detail;

    private VtoDetailCallable2(VtoDetail.PaletteMajorDetail paletteMajorDetail) {
        this._detail = paletteMajorDetail;
    }

    public static Callable create(VtoDetail.PaletteMajorDetail paletteMajorDetail) {
        return new VtoDetailCallable2(paletteMajorDetail);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return this._detail.build();
    }
}
