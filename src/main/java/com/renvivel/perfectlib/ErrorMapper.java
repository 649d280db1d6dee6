/*
 * Maps a Throwable to whatever PerfectLib.lambda$asPerfectLibObservable$81 returns for it. The
 * class has no state, so one shared instance serves every create call.
 */
package com.renvivel.perfectlib;

final class ErrorMapper
implements com.microsoft.clarity.ht.e {
    private static final ErrorMapper instance = new ErrorMapper();

    private ErrorMapper() {
    }

    public static com.microsoft.clarity.ht.e create() {
        return instance;
    }

    @Override
    public final Object apply(Object object) {
        return PerfectLib.lambda$asPerfectLibObservable$81((Throwable)object);
    }
}
