/*
 * Accepts a value from an upstream step but ignores it. It then calls EffectCompositor's
 * cloth-apply handler with the name and callback fixed at creation.
 */
package com.renvivel.perfectlib;

final class DownloadAndApplyConsumer implements com.microsoft.clarity.ht.d {
    private final String name;
    private final VtoApplier.DownloadAndApplyCallback callback;

    private DownloadAndApplyConsumer(String name, VtoApplier.DownloadAndApplyCallback callback) {
        this.name = name;
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(
            String name, VtoApplier.DownloadAndApplyCallback callback
    ) {
        return new DownloadAndApplyConsumer(name, callback);
    }

    @Override
    public final void accept(Object obj) {
        // The incoming obj is never passed on, so only the arrival of a value matters, not its
        // contents. A null value behaves the same as any other.
        EffectCompositor.lambda$applyVtoOnCloth$7(this.name, this.callback);
    }
}
