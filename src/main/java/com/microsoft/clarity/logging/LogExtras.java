/*
 * Measures time from when the object is built, so appending one built 1500 ms earlier to a log
 * line adds " (+1500 ms)".
 */
package com.microsoft.clarity.logging;

/**
 * What a run's log lines share: the time the run started, so each line tells how long it has
 * been going.
 */
public final class LogExtras {
    private final long start = System.currentTimeMillis();

    @Override
    public String toString() {
        return " (+" + (System.currentTimeMillis() - start) + " ms)";
    }
}
