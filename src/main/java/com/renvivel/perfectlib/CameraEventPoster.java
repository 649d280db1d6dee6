/*
 * Accepts Runnables and queues each one on the held CameraView through queueEvent; a value that is
 * not a Runnable fails the cast with ClassCastException.
 */
package com.renvivel.perfectlib;

final class CameraEventPoster implements com.microsoft.clarity.ht.d{
    private final CameraView view;

    private CameraEventPoster(CameraView view) {
        this.view = view;
    }

    public static com.microsoft.clarity.ht.d create(CameraView view) {
        return new CameraEventPoster(view);
    }

    @Override
    public final void accept(Object o) {
        view.queueEvent((Runnable)o);
    }
}
