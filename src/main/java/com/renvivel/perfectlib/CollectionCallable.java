/*
 * Postpones ContentLoader.access$66300 on a captured Collection until call() is invoked, then
 * returns its result. The collection is held by reference, so later changes show.
 */
package com.renvivel.perfectlib;

import java.util.Collection;
import java.util.concurrent.Callable;

final class CollectionCallable implements Callable {
    private final Collection collection;

    private CollectionCallable(Collection collection) {
        this.collection = collection;
    }

    public static Callable create(Collection collection) {
        return new CollectionCallable(collection);
    }

    @Override
    public final Object call() {
        return ContentLoader.access$66300(this.collection);
    }
}
