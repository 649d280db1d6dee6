/*
 * Shared stateless mapper from a Throwable to whatever PerfectLib.onLookReleaseError returns for
 * it; the input must be a Throwable.
 */
package com.renvivel.perfectlib;

final class PerfectLibErrorMapper implements com.microsoft.clarity.ht.e
{

private PerfectLibErrorMapper() {
    super();
}

public static com.microsoft.clarity.ht.e getInstance() {
    return instance;
}

@Override
public final Object apply(Object t) {
    return PerfectLib.onLookReleaseError((Throwable) t);
}

private static final PerfectLibErrorMapper instance = new PerfectLibErrorMapper();

}
