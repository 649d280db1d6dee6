/*
 * Counts payment failures in static fields and reports when the count reaches a limit that starts
 * at 5 and can be replaced. The static methods delegate to the TrackerActions INSTANCE, which
 * reads and writes the same static fields, so all callers share one count until resetFailCount
 * sets it back to 0.
 */
package com.app.sugarcosmetics.razorpay;

import com.microsoft.clarity.zx.j;

import java.io.PrintStream;

public abstract class FailureTracker {
    public static final TrackerActions INSTANCE = new TrackerActions(null);
    private static long failCount;
    private static long remoteLimit = 5;

    public static final long getRemoteLimit() {
        return remoteLimit;
    }

    public static final long getFailCount() {
        return failCount;
    }

    public static final void setRemoteLimit(long remoteLimit) {
        FailureTracker.remoteLimit = remoteLimit;
    }

    public static final void setFailCount(long failCount) {
        FailureTracker.failCount = failCount;
    }

    // The actions in the static form the payment page calls them in.
    public static boolean recordFailure() {
        return INSTANCE.recordFailure();
    }

    public static void resetFailCount() {
        INSTANCE.resetFailCount();
    }

    public static void updateRemoteLimit(Long l) {
        INSTANCE.updateRemoteLimit(l);
    }

    public static final class TrackerActions {
        private TrackerActions() {
        }

        public TrackerActions(j marker) {
            this();
        }

        public final void resetFailCount() {
            FailureTracker.setFailCount(0L);
        }

        /**
         * A null limit is ignored and the previous limit stays.
         */
        public final void updateRemoteLimit(Long l) {
            if (l != null) {
                FailureTracker.setRemoteLimit(l.longValue());
            }
        }

        /**
         * Prints the count before incrementing, then tests the new count: with limit 5, calls one
         * to four return false and the fifth returns true, and later calls keep returning true
         * until a reset.
         */
        public final boolean recordFailure() {
            PrintStream printStream = System.out;
            printStream.println((Object) ("Total Fails: " + getFailCount() + " ++ Remote: " + getRemoteLimit()));
            setFailCount(getFailCount() + 1);
            return getFailCount() >= getRemoteLimit();
        }
    }
}
