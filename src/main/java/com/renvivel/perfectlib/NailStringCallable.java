/*
 * Postpones NailVtoHelper.access$66300 on a helper, an int index and a string until call() runs,
 * then returns that call's result. The arguments keep the constructor's order: helper, index,
 * string.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class NailStringCallable implements Callable {
    private final String value;

    private final int index;

    private final NailVtoHelper helper;

    private NailStringCallable(NailVtoHelper helper, int i, String str) {
        this.helper = helper;
        this.index = i;
        this.value = str;
    }

    public static Callable create(NailVtoHelper helper, int i, String str) {
        return new NailStringCallable(helper, i, str);
    }

    @Override
    public final Object call() {
        return NailVtoHelper.access$66300(this.helper, this.index, this.value);
    }
}
