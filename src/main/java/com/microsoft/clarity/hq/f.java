package com.microsoft.clarity.hq;

/**
 * Parsing of the attributes of a pattern.
 */
public final class f {
    private f() {
    }

    /** A color index. */
    public static Integer c(String value) {
        return Integer.valueOf(value);
    }

    /** The parts a face contour pattern has, as its type string names them. */
    public enum b {
        HIGHLIGHT("highlight"),
        CONTOUR("contour"),
        ;

        private final String name;

        b(String name) {
            this.name = name;
        }

        /** Whether a pattern of the type has this part. */
        public boolean i(String patternType) {
            return patternType != null && patternType.toLowerCase(java.util.Locale.US).contains(name);
        }
    }
}
