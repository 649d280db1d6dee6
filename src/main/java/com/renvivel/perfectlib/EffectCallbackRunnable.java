/*
 * Defers ContentComponents.ContentZipComponent.access$7300 on a captured component and rr.b.c
 * value until run is called, so the call can be queued on whatever thread or executor receives
 * this Runnable.
 */
package com.renvivel.perfectlib;

final class EffectCallbackRunnable implements Runnable {
    private final ContentComponents.ContentZipComponent component;
    /**
     * Captured once; repeated run calls pass the same value.
     */
    private final com.microsoft.clarity.rr.b.c value;

    private EffectCallbackRunnable(ContentComponents.ContentZipComponent contentZipComponent, com.microsoft.clarity.rr.b.c value) {
        this.component = contentZipComponent;
        this.value = value;
    }

    public static Runnable create(ContentComponents.ContentZipComponent contentZipComponent, com.microsoft.clarity.rr.b.c value) {
        return new EffectCallbackRunnable(contentZipComponent, value);
    }

    @Override
    public final void run() {
        ContentComponents.ContentZipComponent.access$7300(this.component, this.value);
    }
}
