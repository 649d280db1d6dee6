/*
 * Turns each value it accepts into a failure report: the value is cast to Throwable and passed to
 * the creation callback's onFailure.
 */
package com.renvivel.perfectlib;

final class FailureConsumer implements com.microsoft.clarity.ht.d {
    private final PhotoMakeup.CreateCallback callback;

    private FailureConsumer(PhotoMakeup.CreateCallback callback) {
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.d create(PhotoMakeup.CreateCallback callback) {
        return new FailureConsumer(callback);
    }

    @Override
    public final void accept(Object obj) {
        // A value that is not a Throwable fails the cast with ClassCastException before the
        // callback is reached.
        this.callback.onFailure((Throwable) obj);
    }
}
