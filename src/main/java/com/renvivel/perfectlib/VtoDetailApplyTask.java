/*
 * Callable that holds one VtoDetail.EarringsDetail and, when called, returns
 * VtoDetail.EarringsDetail.constructTask for it, so that work runs only when call is invoked.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class VtoDetailApplyTask implements Callable
{
    private final VtoDetail.EarringsDetail detail;

    private VtoDetailApplyTask(final VtoDetail.EarringsDetail detail)
    {
        this.detail = detail;
    }

    public static Callable create(final VtoDetail.EarringsDetail detail)
    {
        return new VtoDetailApplyTask(detail);
    }

    @Override
    public final Object call()
    {
        return VtoDetail.EarringsDetail.constructTask(detail);
    }
}
