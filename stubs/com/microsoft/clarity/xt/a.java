package com.microsoft.clarity.xt;

import io.reactivex.observables.GroupedObservable;

/** RxJava 2 GroupedObservable, shaded in the try-on SDK: the shaded Observable of one group, with its key. */
public class a<K, T> extends com.microsoft.clarity.dt.e<T> {
    private final K key;

    public a(GroupedObservable<K, T> group) {
        super(group);
        this.key = group.getKey();
    }

    /** getKey */
    public final K Z() {
        return key;
    }
}
