/*
 * Rejects bad numeric arguments with IllegalArgumentException and otherwise returns the value, so
 * a check can sit inside an assignment.
 */
package com.microsoft.clarity.common;

/**
 * Checks of the values an app passes to the SDK's builders.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /** The value, when it is a number that is not negative. */
    public static float checkFloat(float value, String name) {
        // NaN needs its own test because NaN < 0 is false; positive infinity would otherwise pass;
        // -0.0 passes since it is not less than 0. A name of "size" and a value of -1 give "size
        // must be a number not less than 0, but is -1.0".
        if (Float.isNaN(value) || Float.isInfinite(value) || value < 0F) {
            throw new IllegalArgumentException(name + " must be a number not less than 0, but is " + value);
        }
        return value;
    }

    /** The value, when it is not negative. */
    public static int checkInt(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " must not be less than 0, but is " + value);
        }
        return value;
    }
}
