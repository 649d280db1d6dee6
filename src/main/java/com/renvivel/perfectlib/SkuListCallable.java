/*
 * Callable that holds a list of skus and, when called, returns SkuHandler.access$80000 applied to
 * that same list.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.Callable;

final class SkuListCallable implements Callable
{

private SkuListCallable(List skus) {
    super();
    this.skus = skus;
}

public static Callable create(List skus) {
    return new SkuListCallable(skus);
}

@Override
public final Object call() {
    return SkuHandler.access$80000(skus);
}

private final List skus;

}
