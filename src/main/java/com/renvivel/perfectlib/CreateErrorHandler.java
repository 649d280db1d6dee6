/*
 * Turns an error object into a failure report: accept casts it to Throwable and passes it to the
 * MakeupCam.CreateCallback2 captured by create.
 */
package com.renvivel.perfectlib;

import com.microsoft.clarity.ht.d;

final class CreateErrorHandler implements d
{
    private final MakeupCam.CreateCallback2 callback;

    private CreateErrorHandler(final MakeupCam.CreateCallback2 callback)
    {
        this.callback = callback;
    }

    public static d create(final MakeupCam.CreateCallback2 callback)
    {
        return new CreateErrorHandler(callback);
    }

    @Override
    public final void accept(final Object error)
    {
        callback.onFailure((Throwable)error);
    }
}
