/*
 * Parses a color index from text and tests part bits of a pattern type code.
 */
package com.microsoft.clarity.hq;

/**
 * Parsing of the attributes of a pattern.
 */
public final class f {
    private f() {
    }

    /** A color index. */
    public static Integer c(String value) {
        // Integer.valueOf throws NumberFormatException on null or non-numeric text; "3" gives 3.
        return Integer.valueOf(value);
    }

    /** The parts a face contour pattern has, as bits of its type code. */
    public enum b {
        HIGHLIGHT(1),
        CONTOUR(2),
        ;

        private final int bit;

        b(int bit) {
            this.bit = bit;
        }

        /** Whether a pattern of the type code has this part. */
        public boolean i(int patternType) {
            // A bit test: type 3 has both parts, 2 only CONTOUR, and 0 neither.
            return (patternType & bit) != 0;
        }
    }
}
