/*
 * A consumer carrying a value, a shared AtomicInteger and an int. Each accept call passes those
 * three to TagHandler.access$68300 and does not use the value it receives.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.atomic.AtomicInteger;

final class TagHandlerConsumer implements com.microsoft.clarity.ht.d {
    /**
     * Held by reference, so every consumer or runnable built with the same counter works on one
     * shared count.
     */
    private final AtomicInteger counter;
    private final int index;
    private final com.microsoft.clarity.np.t target;

    public static com.microsoft.clarity.ht.d create(com.microsoft.clarity.np.t tVar, AtomicInteger atomicInteger, int i) {
        return new TagHandlerConsumer(tVar, atomicInteger, i);
    }

    private TagHandlerConsumer(com.microsoft.clarity.np.t tVar, AtomicInteger atomicInteger, int i) {
        this.target = tVar;
        this.counter = atomicInteger;
        this.index = i;
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        // obj is ignored; only the values captured at creation reach the static method.
        TagHandler.access$68300(this.target, this.counter, this.index);
    }
}
