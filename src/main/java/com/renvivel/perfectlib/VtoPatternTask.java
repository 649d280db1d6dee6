/*
 * Defers VtoPattern.PaletteMajor.loadSkus until call() runs. A PaletteMajor, a Set and a boolean
 * are captured at creation, and call() returns that method's result.
 */
package com.renvivel.perfectlib;

import java.util.Set;
import java.util.concurrent.Callable;

final class VtoPatternTask implements Callable {
    private final VtoPattern.PaletteMajor pattern;
    /**
     * Held by reference, so changes made to the set before call() runs are seen by loadSkus.
     */
    private final Set colorSet;
    /**
     * Passed to loadSkus unchanged as the third argument.
     */
    private final boolean isStrict;

    public static Callable create(VtoPattern.PaletteMajor paletteMajor, Set set, boolean z) {
        return new VtoPatternTask(paletteMajor, set, z);
    }

    private VtoPatternTask(VtoPattern.PaletteMajor paletteMajor, Set set, boolean z) {
        this.pattern = paletteMajor;
        this.colorSet = set;
        this.isStrict = z;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return VtoPattern.PaletteMajor.loadSkus(this.pattern, this.colorSet, this.isStrict);
    }
}
