/*
 * Parses a content colour into an Android colour int. Text containing a comma is read as three
 * decimal parts, and anything else as hex with an optional leading #.
 */
package com.microsoft.clarity.gq;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * Colors as the content writes them: "#RRGGBB", "RRGGBB" or "R,G,B".
 */
public final class a {
    private a() {
    }

    public static int a(String color) {
        if (TextUtils.isEmpty(color)) {
            // Null or empty text gives 0, which is fully transparent.
            return 0;
        }
        final String value = color.trim();
        if (value.contains(",")) {
            // Only the first three parts are read, and each must be a decimal integer or parseInt
            // throws.
            final String[] parts = value.split(",");
            return Color.rgb(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
        }
        final String hex = value.startsWith("#") ? value.substring(1) : value;
        final long argb = Long.parseLong(hex, 16);
        // Up to six hex digits get full alpha, so "#FF8800" gives 0xFFFF8800; eight digits keep
        // their own alpha.
        return hex.length() <= 6 ? (int) (0xFF000000L | argb) : (int) argb;
    }
}
