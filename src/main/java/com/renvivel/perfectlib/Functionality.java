/*
 * Enumerates the feature areas the library names, from makeup and hair color through face,
 * accessory, background, hair styling and tutorial features.
 */
package com.renvivel.perfectlib;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

@Keep
@KeepPublicClassMembers
public enum Functionality {
    MAKEUP,
    HAIR_COLOR,
    SKIN_CARE,
    SHADE_FINDER,
    FUN_STICKER,
    RESHAPE,
    EYEWEAR,
    EYEWEAR_3D,
    FACE_ATTRIBUTE,
    EARRINGS,
    NAIL,
    RING,
    WATCH,
    BRACELET,
    BACKGROUND,
    HAIR_STYLIST,
    TUTORIAL
}
