/*
 * Shared stateless action whose run only calls ContentLoader.access$66900. instance returns the
 * same object on every call.
 */
package com.renvivel.perfectlib;

final class ContentLoaderRunner implements com.microsoft.clarity.ht.a {
    private static final ContentLoaderRunner INSTANCE = new ContentLoaderRunner();
    private ContentLoaderRunner() {
    }
    public static com.microsoft.clarity.ht.a instance() {
        return INSTANCE;
    }
    @Override
    public final void run() {
        ContentLoader.access$66900();
    }
}
