/*
 * Maps a sub type string from the content server to a constant, ignoring case, and falls back by
 * mode when nothing matches. i() returns the string, so a constant that n() found gives back the
 * same server string apart from letter case.
 */
package com.microsoft.clarity.is;

/**
 * Item sub types of a SKU; i() is the content server's sub type string.
 */
public enum b {
    NONE(""),
    EYELASHES("eyelashes"),
    MASCARA("mascara"),
    HIGHLIGHT("highlight"),
    CONTOUR("contour"),
    HIGHLIGHT_CONTOUR("highlight_contour"),
    EYEWEAR_CUBE("eyewear_cube"),
    EYEWEAR_3D("eyewear_3d"),
    NAIL_POLISH("nail_polish"),
    NAIL_TIP("nail_tip"),
    ;

    private final String serverName;

    b(String serverName) {
        this.serverName = serverName;
    }

    public String i() {
        return serverName;
    }

    /**
     * The sub type of a SKU of the given mode. Lashes without a sub type are mascara, nails
     * without one are polish, a face contour without one is the contour pattern and eyewear is cube eyewear; an unknown
     * string is NONE.
     */
    public static b n(a mode, String subType) {
        for (b value : values()) {
            // NONE is skipped, so its empty string never matches. A null subType matches nothing
            // because equalsIgnoreCase(null) is false.
            if (value != NONE && value.serverName.equalsIgnoreCase(subType)) {
                return value;
            }
        }
        // Example: mode a.NAIL with subType null or "gel" reaches this point and gives
        // NAIL_POLISH, while "nail_tip" has already returned in the loop.
        if (mode == a.EYE_LASHES) {
            return MASCARA;
        }
        if (mode == a.NAIL) {
            return NAIL_POLISH;
        }
        if (mode == a.FACE_CONTOUR) {
            return CONTOUR;
        }
        if (mode == a.EYE_WEAR) {
            return EYEWEAR_CUBE;
        }
        return NONE;
    }
}
