/*
 * Callable capturing an eq.a source whose call returns SkuHandler.access$67300 applied to that
 * source; the work happens on the thread that calls it.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class CancelableSkuCallable implements Callable
{

private CancelableSkuCallable(com.microsoft.clarity.eq.a source) {
    super();
    this.source = source;
}

public static Callable create(com.microsoft.clarity.eq.a source) {
    return new CancelableSkuCallable(source);
}

@Override
public final Object call() {
    return SkuHandler.access$67300(source);
}

private final com.microsoft.clarity.eq.a source;

}
