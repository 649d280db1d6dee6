/*
 * Defers VtoDetail.PaletteMajorDetail.lambda$initProductMap$1 on one captured PaletteMajorDetail
 * until call runs, then returns its result. The detail is held by reference, so the call acts on
 * that same object.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class VtoDetailCallable
implements Callable {
    private final VtoDetail.PaletteMajorDetail detail;

    private VtoDetailCallable(VtoDetail.PaletteMajorDetail paletteMajorDetail) {
        this.detail = paletteMajorDetail;
    }

    public static Callable create(VtoDetail.PaletteMajorDetail paletteMajorDetail) {
        return new VtoDetailCallable(paletteMajorDetail);
    }

    @Override
    public final Object call() {
        return VtoDetail.PaletteMajorDetail.lambda$initProductMap$1(this.detail);
    }
}
