/*
 * Shared stateless mapper: apply casts its argument to SkuSetLoader.Component and returns the
 * result of ContentPreloader.access$68000; one instance is created when the class loads and is
 * reused.
 */
package com.renvivel.perfectlib;

final class ContentPreloadMapper2 implements com.microsoft.clarity.os.a {
    private static final ContentPreloadMapper2 INSTANCE = new ContentPreloadMapper2();

    private ContentPreloadMapper2() {
    }

    public static com.microsoft.clarity.os.a getInstance() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.os.a
    public final Object apply(Object obj) {
        return ContentPreloader.access$68000((SkuSetLoader.Component) obj);
    }
}
