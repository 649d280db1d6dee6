/*
 * Delivers each accepted PhotoMakeup straight to onSuccess of the captured create callback; only
 * onSuccess is reached from here. A value of the wrong type throws ClassCastException before
 * onSuccess runs.
 */
package com.renvivel.perfectlib;

final class PhotoMakeupCreateConsumer implements com.microsoft.clarity.ht.d {
    private final PhotoMakeup.CreateCallback callback;
    private PhotoMakeupCreateConsumer(PhotoMakeup.CreateCallback callback) {
        this.callback = callback;
    }
    public static com.microsoft.clarity.ht.d create(PhotoMakeup.CreateCallback callback) {
        return new PhotoMakeupCreateConsumer(callback);
    }
    @Override
    public final void accept(Object object) {
        callback.onSuccess((PhotoMakeup)object);
    }
}
