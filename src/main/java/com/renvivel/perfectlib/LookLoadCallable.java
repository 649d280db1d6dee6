/*
 * Callable that defers LookHandler.clearAllIfNeeded on a captured eq.a source until call runs,
 * then returns that method's result as the callable's value.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class LookLoadCallable implements Callable
{

private LookLoadCallable(com.microsoft.clarity.eq.a source) {
    super();
    this.source = source;
}

public static Callable create(com.microsoft.clarity.eq.a source) {
    return new LookLoadCallable(source);
}

@Override
public final Object call() {
    com.microsoft.clarity.eq.a source = this.source;
    return LookHandler.clearAllIfNeeded(source);
}

private final com.microsoft.clarity.eq.a source;

}
