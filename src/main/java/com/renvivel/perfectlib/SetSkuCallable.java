/*
 * On call, passes the captured NailVtoHelper, int and Set to NailVtoHelper.lambda$update$4 and
 * returns the result.
 */
package com.renvivel.perfectlib;

import java.util.Set;
import java.util.concurrent.Callable;

final class SetSkuCallable
implements Callable {
    private final NailVtoHelper handler;
    /**
     * The int is fixed when create runs. The Set is a shared reference, so call sees its current
     * contents.
     */
    private final int count;
    private final Set ids;

    private SetSkuCallable(NailVtoHelper helper, int n, Set set) {
        this.handler = helper;
        this.count = n;
        this.ids = set;
    }

    public static Callable create(NailVtoHelper helper, int n, Set set) {
        return new SetSkuCallable(helper, n, set);
    }

    @Override
    public final Object call() {
        return NailVtoHelper.lambda$update$4(this.handler, this.count, this.ids);
    }
}
