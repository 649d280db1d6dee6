/*
 * Value object for one PatternPalette row: the two guids, the color indexes and intensities as
 * comma- or underscore-separated text, and the placement settings. Nulls given to the constructor
 * become empty strings or the shared default placement, so f(), l() and p() never return null.
 * b(String) turns either text list into integers, and h() and m() parse the text again on every
 * call.
 */
package com.microsoft.clarity.zq;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A stored pairing of a pattern with a palette: which of the palette's colors the pattern uses,
 * their preset intensities, and how the pattern is placed and finished.
 */
public final class b {
    /** The placement of a pairing that stores none. */
    public static final b_2 j_2 = new b_2();

    private final String patternGuid;
    private final String paletteGuid;
    private final String colorIndexes;
    private final String colorIntensities;
    private final b_2 attributes;

    public b(String patternGuid, String paletteGuid, String colorIndexes, String colorIntensities, b_2 attributes) {
        this.patternGuid = patternGuid;
        this.paletteGuid = paletteGuid;
        // Empty rather than null, so e.o can test f() with isEmpty and group rows by the text.
        this.colorIndexes = colorIndexes == null ? "" : colorIndexes;
        this.colorIntensities = colorIntensities == null ? "" : colorIntensities;
        // Pairings without settings all share the one j_2 object, whose fields are public and
        // mutable, so changing a field on it affects every such pairing.
        this.attributes = attributes == null ? j_2 : attributes;
    }

    /** The indexes of a list like "0,2" or "0_2". */
    public static List<Integer> b(String indexes) {
        // Null or empty text yields an immutable empty list; callers must not add to it.
        if (TextUtils.isEmpty(indexes)) {
            return Collections.emptyList();
        }
        final List<Integer> list = new ArrayList<>();
        // Either separator works: "0_2" and "0,2" both split into "0" and "2", giving [0, 2].
        // Blank pieces, as in "0,,2", are skipped.
        for (String index : indexes.split("[,_]")) {
            if (!index.trim().isEmpty()) {
                // A piece that is not a whole number, such as "a", throws NumberFormatException
                // out of b.
                list.add(Integer.valueOf(index.trim()));
            }
        }
        return list;
    }

    public String a() {
        return patternGuid;
    }

    public String d() {
        return paletteGuid;
    }

    /** The color indexes, like "0,2". */
    public String f() {
        return colorIndexes;
    }

    /**
     * Each call builds a fresh list the caller may change, except when the text is empty and the
     * immutable empty list comes back.
     */
    public List<Integer> h() {
        return b(colorIndexes);
    }

    /** The preset intensities, like "60,40". */
    public String l() {
        return colorIntensities;
    }

    public List<Integer> m() {
        return b(colorIntensities);
    }

    public b_2 p() {
        return attributes;
    }

    /**
     * How a pattern is placed and finished with a palette; -1000 (-1 for the blend mode) means the
     * mask's own value.
     */
    public static final class b_2 {
        public int rotation = -1000;
        public int scale = -1000;
        public int offsetX = -1000;
        public int offsetY = -1000;
        public int blendMode = -1;
        public int width = -1000;
        public int height = -1000;
        /**
         * The fields from thickness on have no sentinel and start at zero.
         */
        public int thickness;
        public int feather;
        public float ombreRange;
        public float ombreLineOffset;
        public float ombreColorOffset;
        public int glossIntensity;
        public int glossShininess;

        public int h() {
            return rotation;
        }

        public int i() {
            return scale;
        }

        public int j() {
            return offsetX;
        }

        public int k() {
            return offsetY;
        }

        public int l() {
            return blendMode;
        }

        public int m() {
            return width;
        }

        public int n() {
            return height;
        }

        public int o() {
            return thickness;
        }

        public int p() {
            return feather;
        }

        public float q() {
            return ombreRange;
        }

        public float r() {
            return ombreLineOffset;
        }

        public float s() {
            return ombreColorOffset;
        }

        public int t() {
            return glossIntensity;
        }

        public int u() {
            return glossShininess;
        }
    }
}
