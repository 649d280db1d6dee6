/*
 * Enum of the five nails, each carrying the lower-case name used for it in content data. fromValue
 * maps such a name back to its constant.
 */
package com.renvivel.perfectlib;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

/**
 * The nail a nail effect is drawn on.
 */
@Keep
@KeepPublicClassMembers
public enum NailPosition {
    THUMB("thumb"),
    FOREFINGER("forefinger"),
    MIDDLE_FINGER("middle_finger"),
    RING_FINGER("ring_finger"),
    LITTLE_FINGER("little_finger");

    /** The name content data uses for the nail. */
    final String nailPosition;

    NailPosition(String nailPosition) {
        this.nailPosition = nailPosition;
    }

    /** The nail of a content name, or null when the name is none of them. */
    static NailPosition fromValue(String value) {
        // A linear scan with a case-insensitive match: "Thumb" or "THUMB" gives THUMB. An unknown
        // name or null gives null, since equalsIgnoreCase returns false for null.
        for (NailPosition position : values()) {
            if (position.nailPosition.equalsIgnoreCase(value)) {
                return position;
            }
        }
        return null;
    }
}
