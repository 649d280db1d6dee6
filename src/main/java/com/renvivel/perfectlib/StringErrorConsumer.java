/*
 * Reports each accepted Throwable to
 * ContentLoader.LookCacheFirstThenUpdateStrategy.onLookUpdateFailed, together with the name
 * captured at creation, so the failure is tied to that name.
 */
package com.renvivel.perfectlib;

final class StringErrorConsumer implements com.microsoft.clarity.ht.d {
    private final String name;
    private StringErrorConsumer(String name) {
        this.name = name;
    }
    public static com.microsoft.clarity.ht.d create(String name) {
        return new StringErrorConsumer(name);
    }
    @Override
    public final void accept(Object object) {
        ContentLoader.LookCacheFirstThenUpdateStrategy.onLookUpdateFailed(name, (Throwable)object);
    }
}
