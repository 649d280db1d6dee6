/*
 * run does nothing but call onComplete on the stored DeleteLooksCallback, so the callback is told
 * of completion without receiving any data.
 */
package com.renvivel.perfectlib;

final class DeleteLooksRunnable implements com.microsoft.clarity.ht.a {
    private final LookHandler.DeleteLooksCallback callback;


    private DeleteLooksRunnable(LookHandler.DeleteLooksCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.a create(LookHandler.DeleteLooksCallback callback) {
        return new DeleteLooksRunnable(callback);
    }

    @Override
    public final void run() {
        this.callback.onComplete();
    }
}
