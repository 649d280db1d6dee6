/*
 * A single stateless instance calls ContentLoader.logRelatedSkuGuidEnd each time it runs, and
 * ignores which stream finished.
 */
package com.renvivel.perfectlib;

/**
 * Logs the end of the related SKU GUIDs.
 */
final class RelatedSkuGuidEndAction implements com.microsoft.clarity.ht.a {
    private static final RelatedSkuGuidEndAction INSTANCE = new RelatedSkuGuidEndAction();

    private RelatedSkuGuidEndAction() {
    }

    static com.microsoft.clarity.ht.a instance() {
        return INSTANCE;
    }

    @Override
    public final void run() throws Exception {
        ContentLoader.logRelatedSkuGuidEnd();
    }
}
