/*
 * Defers ContentPreloader.access$67700 on a captured name until call runs, so the work happens on
 * whichever thread invokes it.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class ContentPreloadCallable implements Callable
{

private ContentPreloadCallable(String name) {
    super();
    this.name = name;
}

public static Callable create(String name) {
    return new ContentPreloadCallable(name);
}

@Override
public final Object call() {
    return ContentPreloader.access$67700(name);
}

private final String name;

}
