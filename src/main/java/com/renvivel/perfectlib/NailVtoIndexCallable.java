/*
 * Callable bound to a NailVtoHelper and an int index; call passes both to
 * NailVtoHelper.access$66100 and returns its result, so the work runs on the calling thread.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class NailVtoIndexCallable implements Callable
{

private NailVtoIndexCallable(NailVtoHelper owner, int index) {
    super();
    this.owner = owner;
    this.index = index;
}

public static Callable create(NailVtoHelper owner, int index) {
    return new NailVtoIndexCallable(owner, index);
}

@Override
public final Object call() {
    NailVtoHelper helper = this.owner;
    return NailVtoHelper.access$66100(helper, this.index);
}

private final NailVtoHelper owner;

private final int index;

}
