/*
 * Writes intensities onto palette colors, casting each list element to
 * MakeupPatterns.HairDyeColor, so any other element throws ClassCastException. The b() overloads
 * fill only colors whose intensity is negative, which counts as unset; the c() overloads
 * overwrite.
 */
package com.microsoft.clarity.hq;

import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;

import java.util.List;

/**
 * Puts intensities on a palette's colors.
 */
public final class h {
    private h() {
    }

    /** Gives each color without an intensity the one at its index, or the default. */
    public static void b(List colors, List intensities, int defaultIntensity) {
        for (int i = 0; i < colors.size(); i++) {
            final MakeupPatterns.HairDyeColor color = (MakeupPatterns.HairDyeColor) colors.get(i);
            if (color.getIntensity() < 0) {
                // Matched by index: intensities [30] on colors with intensities [-1, -1, 50] give
                // [30, default, 50], because the second color has no matching intensity and the
                // third is already set.
                color.setIntensity(i < intensities.size() ? ((Integer) intensities.get(i)) : defaultIntensity);
            }
        }
    }

    /** Gives each color without an intensity the intensity, or the default when it is unset too. */
    public static void b(List colors, int intensity, int defaultIntensity) {
        for (Object value : colors) {
            final MakeupPatterns.HairDyeColor color = (MakeupPatterns.HairDyeColor) value;
            if (color.getIntensity() < 0) {
                // For example, intensity -1 with default 70 gives every unset color 70, while
                // colors already set keep theirs.
                color.setIntensity(intensity >= 0 ? intensity : defaultIntensity);
            }
        }
    }

    /** Sets the intensities given for the colors at their indexes. */
    public static void c(List colors, List intensities) {
        // Only the common length is written: extra colors keep their intensity and extra
        // intensities are ignored.
        for (int i = 0; i < colors.size() && i < intensities.size(); i++) {
            ((MakeupPatterns.HairDyeColor) colors.get(i)).setIntensity((Integer) intensities.get(i));
        }
    }

    /** Sets the intensity on every color, unless it is unset. */
    public static void c(List colors, int intensity) {
        // A negative intensity counts as unset, as in b(), so the call changes nothing.
        if (intensity < 0) {
            return;
        }
        for (Object color : colors) {
            ((MakeupPatterns.HairDyeColor) color).setIntensity(intensity);
        }
    }
}
