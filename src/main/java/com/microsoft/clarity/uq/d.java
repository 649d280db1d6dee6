/*
 * Maps server look type names onto the look kinds in enum b.
 */
package com.microsoft.clarity.uq;

/**
 * Kinds of looks.
 */
public final class d {
    private d() {
    }

    /** A look kind and its name in the look table and on the server. */
    public enum b {
        MAKEUP("makeup"),
        NAIL("nail"),
        ;

        public final String a;

        b(String name) {
            this.a = name;
        }

        /** The kind of a server type name; makeup for any other name. */
        public static b c(String type) {
            // Case is ignored, so "NAIL" and "naillook" give NAIL, while null or "Makeup" gives
            // MAKEUP.
            return NAIL.a.equalsIgnoreCase(type) || "NailLook".equalsIgnoreCase(type) ? NAIL : MAKEUP;
        }
    }
}
