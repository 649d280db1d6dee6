/*
 * A stateless mapper shared as one instance. apply casts its input to Throwable and returns
 * whatever PerfectLib.onTutorialReleaseError gives for it.
 */
package com.renvivel.perfectlib;

final class PerfectLibErrorMapper2 implements com.microsoft.clarity.ht.e {
    private static final PerfectLibErrorMapper2 instance = new PerfectLibErrorMapper2();

    public static com.microsoft.clarity.ht.e getInstance() {
        return instance;
    }

    private PerfectLibErrorMapper2() {
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return PerfectLib.onTutorialReleaseError((Throwable) obj);
    }
}
