/*
 * Turns two timestamps into a bit set of the calendar periods that changed between them, and gives
 * the all-bits value for a user with no earlier session. Each period owns one bit, so a result is
 * an OR of DAY, WEEK, MONTH and QUARTER.
 */
package com.renvivel.uma;

import java.util.Calendar;

/**
 * The qmwd active-user value of an analytics session: one bit for each period (quarter, month,
 * week, day) in which this is the user's first session.
 */
final class ActiveUser {
    private static final int DAY = 1;
    private static final int WEEK = 1 << 1;
    private static final int MONTH = 1 << 2;
    private static final int QUARTER = 1 << 3;

    /** A new user is new in every period. */
    static final int newUserValue = QUARTER | MONTH | WEEK | DAY;

    private ActiveUser() {
    }

    /** The periods that began since the user was last seen. */
    static int sinceLastSeen(long timeMs, long lastSeenMs) {
        // Both Calendars use the default time zone and locale, so day, week and month edges follow
        // the device settings.
        final Calendar now = Calendar.getInstance();
        now.setTimeInMillis(timeMs);
        final Calendar last = Calendar.getInstance();
        last.setTimeInMillis(lastSeenMs);
        final boolean sameYear = now.get(Calendar.YEAR) == last.get(Calendar.YEAR);
        int value = 0;
        if (!sameYear || now.get(Calendar.DAY_OF_YEAR) != last.get(Calendar.DAY_OF_YEAR)) {
            value |= DAY;
        }
        // Week numbers repeat from year to year, so a gap of seven days or more also counts as a
        // new week even when the numbers match.
        if (now.get(Calendar.WEEK_OF_YEAR) != last.get(Calendar.WEEK_OF_YEAR) || Math.abs(timeMs - lastSeenMs) >= 7L * 24 * 3600 * 1000) {
            value |= WEEK;
        }
        if (!sameYear || now.get(Calendar.MONTH) != last.get(Calendar.MONTH)) {
            value |= MONTH;
        }
        // MONTH is zero-based, so dividing by 3 gives quarters 0 to 3: last seen 31 March (2/3 =
        // 0) and now 1 April (3/3 = 1) sets QUARTER, MONTH and DAY.
        if (!sameYear || now.get(Calendar.MONTH) / 3 != last.get(Calendar.MONTH) / 3) {
            value |= QUARTER;
        }
        return value;
    }
}
