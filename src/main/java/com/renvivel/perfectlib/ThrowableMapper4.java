/*
 * One shared instance casts each input to Throwable and returns what PerfectLib.resumeInitError
 * gives for it, so the error is replaced by a result value.
 */
package com.renvivel.perfectlib;

final class ThrowableMapper4 implements com.microsoft.clarity.ht.e
{
    public static com.microsoft.clarity.ht.e instance()
    {
        return INSTANCE;
    }

    private ThrowableMapper4() {}

    @Override
    public final Object apply(final Object arg0)
    {
        return PerfectLib.resumeInitError((Throwable)arg0);
    }

    private static final ThrowableMapper4 INSTANCE = new ThrowableMapper4();
}
