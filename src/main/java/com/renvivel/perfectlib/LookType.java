package com.renvivel.perfectlib;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

/**
 * The kinds of looks that LookHandler serves.
 */
@Keep
@KeepPublicClassMembers
public enum LookType {
    /** Makeup looks. */
    MAKEUP,
    /** Nail looks. */
    NAIL,
}
