/*
 * Holds one PhotoMakeup. When call runs, it returns PhotoMakeup.lambda$null$24 for that object, so
 * the work waits until the Callable is executed.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class PhotoMakeupCallable
implements Callable {
    private final PhotoMakeup makeup;

    private PhotoMakeupCallable(PhotoMakeup photoMakeup) {
        this.makeup = photoMakeup;
    }

    public static Callable create(PhotoMakeup photoMakeup) {
        return new PhotoMakeupCallable(photoMakeup);
    }

    @Override
    public final Object call() {
        return PhotoMakeup.lambda$null$24(this.makeup);
    }
}
