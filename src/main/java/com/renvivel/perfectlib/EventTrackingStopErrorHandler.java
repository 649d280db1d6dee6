/*
 * Stateless singleton callback: apply casts its argument to Throwable and returns whatever
 * PerfectLib.onEventTrackingStopError gives back.
 */
package com.renvivel.perfectlib;

/**
 * Logs a failed stop of the event tracking, so release still completes.
 */
final class EventTrackingStopErrorHandler implements com.microsoft.clarity.ht.e {
    private static final EventTrackingStopErrorHandler INSTANCE = new EventTrackingStopErrorHandler();

    private EventTrackingStopErrorHandler() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object throwable) {
        // The cast throws ClassCastException if any other type is passed in.
        return PerfectLib.onEventTrackingStopError((Throwable) throwable);
    }
}
