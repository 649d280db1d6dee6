/*
 * Shared stateless mapper that treats its input as a Throwable and returns whatever
 * CacheStrategyContentUpdater.access$4200 derives from it. instance hands out the single shared
 * object.
 */
package com.renvivel.perfectlib;

final class ContentUpdaterErrorMapper implements com.microsoft.clarity.ht.e {
    private static final ContentUpdaterErrorMapper INSTANCE = new ContentUpdaterErrorMapper();
    private ContentUpdaterErrorMapper() {
    }
    public static com.microsoft.clarity.ht.e instance() {
        return INSTANCE;
    }
    @Override
    public final Object apply(Object object) {
        return CacheStrategyContentUpdater.access$4200((Throwable)object);
    }
}
