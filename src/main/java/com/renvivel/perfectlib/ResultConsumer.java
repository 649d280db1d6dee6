/*
 * For each accepted value it calls ContentLoader.saveLookUpdateTime with the captured b object.
 * The accepted value itself is ignored, so only its arrival matters.
 */
package com.renvivel.perfectlib;

final class ResultConsumer implements com.microsoft.clarity.ht.d {
    private final com.microsoft.clarity.vq.b owner;
    private ResultConsumer(com.microsoft.clarity.vq.b owner) {
        this.owner = owner;
    }
    public static com.microsoft.clarity.ht.d create(com.microsoft.clarity.vq.b owner) {
        return new ResultConsumer(owner);
    }
    @Override
    public final void accept(Object object) {
        ContentLoader.saveLookUpdateTime(owner);
    }
}
