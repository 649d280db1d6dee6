/*
 * Callable that returns the result of VtoApplierBase.clearAllEffectsTask for the delegate and
 * index captured by create; nothing runs until call is invoked.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class EffectLoadTask implements Callable {
    private final VtoApplierBase delegate;
    private final int index;

    private EffectLoadTask(VtoApplierBase delegate, int index) {
        this.delegate = delegate;
        this.index = index;
    }

    public static Callable create(VtoApplierBase task, int index) {
        return new EffectLoadTask(task, index);
    }

    @Override
    public final Object call() {
        return VtoApplierBase.clearAllEffectsTask(delegate, index);
    }
}
