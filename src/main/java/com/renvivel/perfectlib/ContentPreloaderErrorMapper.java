/*
 * Shared stateless mapper that treats its input as a Throwable and returns whatever
 * ContentPreloader.access$67000 derives from it. instance hands out the single shared object.
 */
package com.renvivel.perfectlib;

final class ContentPreloaderErrorMapper implements com.microsoft.clarity.ht.e {
    private static final ContentPreloaderErrorMapper INSTANCE = new ContentPreloaderErrorMapper();
    private ContentPreloaderErrorMapper() {
    }
    public static com.microsoft.clarity.ht.e instance() {
        return INSTANCE;
    }
    @Override
    public final Object apply(Object object) {
        return ContentPreloader.access$67000((Throwable)object);
    }
}
