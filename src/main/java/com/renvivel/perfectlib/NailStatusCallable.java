/*
 * Defers a status update on a NailVtoHelper. Each call runs NailVtoHelper.updateStatus with the
 * helper and flag captured at creation and returns its result.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class NailStatusCallable implements Callable {
    public static Callable create(NailVtoHelper nailVtoHelper, boolean enabled) {
        return new NailStatusCallable(nailVtoHelper, enabled);
    }

    private NailStatusCallable(NailVtoHelper nailVtoHelper, boolean enabled) {
        this.owner = nailVtoHelper;
        this.enabled = enabled;
    }

    @Override
    public final Object call() {
        return NailVtoHelper.updateStatus(this.owner, this.enabled);
    }

    private final NailVtoHelper owner;
    private final boolean enabled;
}
