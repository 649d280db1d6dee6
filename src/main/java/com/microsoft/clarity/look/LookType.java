/*
 * Groups the look kinds. Category turns a stored type string into MAKEUP or NAIL.
 */
package com.microsoft.clarity.look;

/** The kinds of looks. */
public final class LookType {
    private LookType() {
    }

    /** What a look is worn on; the value is the type its row in the Look table stores. */
    public enum Category {
        MAKEUP,
        NAIL;

        /** MAKEUP for any other value. */
        public static Category fromValue(String value) {
            // The comparison ignores case, so "nail" and "Nail" both give NAIL, while null, empty
            // or any other text falls back to MAKEUP.
            return NAIL.name().equalsIgnoreCase(value) ? NAIL : MAKEUP;
        }
    }
}
