/*
 * A namespace only: the private constructor blocks instances, and PaletteExtraInfo is a mutable
 * holder whose five public string fields stay null until set.
 */
package com.microsoft.clarity.palette;

/** The metadata of a palette. */
public final class PaletteMetadata {
    private PaletteMetadata() {
    }

    /** The finish of a nail palette's color, as the palette's extra info gives it (text). */
    public static final class PaletteExtraInfo {
        public String transparency;
        public String roughness;
        public String reflection;
        public String contrast;
        public String finishType;
    }
}
