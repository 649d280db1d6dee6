/*
 * The shared LOGGING instance holds a null future, so it always takes the logging branch. Each
 * consumer from create is bound to one future. accept chooses its branch only by whether future is
 * null.
 */
package com.renvivel.perfectlib;

/**
 * Takes the failure of a release. The SDK's release fails its future through PerfectLib; other
 * releases, whose callback was already told, only log it.
 */
final class ReleaseErrorConsumer implements com.microsoft.clarity.ht.d {
    private static final ReleaseErrorConsumer LOGGING = new ReleaseErrorConsumer(null);

    /**
     * Null only for LOGGING, or when create is given null, in which case the failure is logged
     * rather than sent to a future.
     */
    private final com.microsoft.clarity.vs.d future;

    private ReleaseErrorConsumer(com.microsoft.clarity.vs.d future) {
        this.future = future;
    }

    public static com.microsoft.clarity.ht.d create(com.microsoft.clarity.vs.d future) {
        return new ReleaseErrorConsumer(future);
    }

    public static com.microsoft.clarity.ht.d instance() {
        return LOGGING;
    }

    @Override
    public final void accept(Object throwable) {
        if (future != null) {
            // The failure goes to PerfectLib.onReleaseFailed with the bound future and is not
            // logged here.
            PerfectLib.onReleaseFailed(future, (Throwable) throwable);
        } else {
            com.microsoft.clarity.rp.q.f("ReleaseErrorConsumer", "release failed", (Throwable) throwable);
        }
    }
}
