/*
 * Turns setting text into ints, answering the caller's default instead of throwing when the text
 * cannot be read.
 */
package com.microsoft.clarity.effectsettings;

/** Reads the numbers of effect settings, which come as text. */
public final class NumberParser {
    private NumberParser() {
    }

    public static int parseIntOrDefault(String text, int defaultValue) {
        try {
            // Null throws on trim and, like "1.5" or "", ends in the catch; " 12 " gives 12.
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    /** -1 for an empty or unreadable value. */
    public static int parseIntOrMinusOne(String text) {
        return parseIntOrDefault(text, -1);
    }
}
