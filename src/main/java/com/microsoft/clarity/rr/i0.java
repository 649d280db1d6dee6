/*
 * Carries one stored pattern row as immutable strings. b, e and o hand back the GUID, thumbnail
 * and dimension as stored, and q turns the type text into an integer code.
 */
package com.microsoft.clarity.rr;

/**
 * A stored pattern: its GUID, the SKU it came with, its type, its dimension (2D, 3D...) and its
 * thumbnail.
 */
public final class i0 {
    public final String guid;
    public final String skuGuid;
    public final String type;
    public final String dimension;
    public final String thumbnail;
    public final String content;

    public i0(String guid, String skuGuid, String type, String dimension, String thumbnail, String content) {
        this.guid = guid;
        this.skuGuid = skuGuid;
        this.type = type;
        this.dimension = dimension;
        this.thumbnail = thumbnail;
        this.content = content;
    }

    public String b() {
        return guid;
    }

    public String e() {
        return thumbnail;
    }

    public String o() {
        return dimension;
    }

    /** The pattern's type code: the parts of a face contour, the form of a lip liner; 0 when unset. */
    public int q() {
        try {
            // Surrounding spaces are trimmed first, so " 12 " gives 12. Null, empty or non-numeric
            // text such as "abc" gives 0, and so does whitespace alone, which trims to "" and
            // fails parsing; a number too large for an int also gives 0.
            return type == null || type.isEmpty() ? 0 : Integer.parseInt(type.trim());
        } catch (NumberFormatException notACode) {
            return 0;
        }
    }
}
