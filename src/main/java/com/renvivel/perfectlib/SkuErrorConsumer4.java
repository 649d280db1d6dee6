/*
 * Forwards each Throwable passed to accept to SkuHandler.access$66400, together with the
 * ContentComponents.Component captured at creation.
 */
package com.renvivel.perfectlib;

final class SkuErrorConsumer4 implements com.microsoft.clarity.ht.d {
    private final ContentComponents.Component component;

    private SkuErrorConsumer4(ContentComponents.Component component) {
        this.component = component;
    }

    public static com.microsoft.clarity.ht.d create(ContentComponents.Component component) {
        return new SkuErrorConsumer4(component);
    }

    @Override
    public final void accept(Object obj) {
        // The component goes first and the error second; non-Throwable input fails the cast.
        SkuHandler.access$66400(this.component, (Throwable) obj);
    }
}
