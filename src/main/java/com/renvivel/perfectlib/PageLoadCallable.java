/*
 * Defers VtoApplierBase.applyVtoSettingsTask for one owner, page index and item list until call
 * runs, returning that method's result.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.Callable;

final class PageLoadCallable implements Callable
{

private PageLoadCallable(VtoApplierBase owner, int pageIndex, List items) {
    super();
    this.owner = owner;
    this.pageIndex = pageIndex;
    this.items = items;
}

@Override
public final Object call() {
    VtoApplierBase task = this.owner;
    return VtoApplierBase.applyVtoSettingsTask(task, this.pageIndex, this.items);
}

public static Callable create(VtoApplierBase owner, int pageIndex, List items) {
    return new PageLoadCallable(owner, pageIndex, items);
}

private final VtoApplierBase owner;

private final int pageIndex;

/**
 * Kept by reference, not copied, so the list's contents at call time are what the task receives.
 */
private final List items;

}
