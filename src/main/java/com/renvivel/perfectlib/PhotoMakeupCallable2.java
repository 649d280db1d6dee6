/*
 * Callable capturing a PhotoMakeup and a tp.d.a request; call hands both to
 * PhotoMakeup.access$7900 and returns the result, so the work runs only when and where call is
 * invoked.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class PhotoMakeupCallable2 implements Callable
{

private PhotoMakeupCallable2(PhotoMakeup makeup, com.microsoft.clarity.tp.d.a request) {
    super();
    this.makeup = makeup;
    this.request = request;
}

public static Callable create(PhotoMakeup makeup, com.microsoft.clarity.tp.d.a request) {
    return new PhotoMakeupCallable2(makeup, request);
}

@Override
public final Object call() {
    PhotoMakeup photoMakeup = this.makeup;
    return PhotoMakeup.access$7900(photoMakeup, this.request);
}

private final PhotoMakeup makeup;

private final com.microsoft.clarity.tp.d.a request;

}
