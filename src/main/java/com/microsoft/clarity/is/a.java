/*
 * Each mode pairs a c value, kept in featureType, with a d value, kept in eventFeature. Several
 * modes share one c value, and valueOfSkuFeatureType returns the first declared, so declaration
 * order decides the lookup. Modes carrying c.UNDEFINED can never be reached from a type string.
 * isAccessory is a fixed list kept apart from both fields.
 */
package com.microsoft.clarity.is;

/**
 * The makeup engine's beauty modes. A mode that a SKU can carry knows its SKU type; the face
 * reshape modes have none. Each mode knows the feature its usage events report.
 */
public enum a {
    /**
     * Declared first, so it is also the first match for c.UNDEFINED and the fallback of the type
     * lookup.
     */
    UNDEFINED(c.UNDEFINED, d.UNDEFINED),
    EYE_SHADOW(c.EYE_SHADOW, d.Eyeshadow),
    EYE_LASHES(c.EYE_LASHES, d.Eyelashes),
    EYE_LINES(c.EYE_LINES, d.Eyeliner),
    BLUSH(c.BLUSH, d.Blush),
    SKIN_TONER(c.SKIN_TONER, d.Foundation),
    LIP_STICK(c.LIP_STICK, d.Lipstick),
    LIP_LINER(c.LIP_LINER, d.LipLiner),
    HAIR_DYE(c.HAIR_DYE, d.HairColor),
    EYE_CONTACT(c.EYE_CONTACT, d.EyeColor),
    EYE_BROW(c.EYE_BROW, d.Eyebrows),
    FACE_ART(c.FACE_ART, d.FaceArt),
    /**
     * Shares c.FACE_ART with FACE_ART above it, so a type lookup yields FACE_ART and never this
     * layer.
     */
    FACE_ART_LAYER_2(c.FACE_ART, d.FaceArt),
    EYE_WEAR(c.EYE_WEAR, d.Eyewear),
    /**
     * This and REAL_3D_EYEWEAR share c.EYE_WEAR with EYE_WEAR, which wins the lookup as it is
     * declared first.
     */
    CUBE_EYEWEAR(c.EYE_WEAR, d.Eyewear),
    REAL_3D_EYEWEAR(c.EYE_WEAR, d.Eyewear),
    EARRINGS(c.EARRINGS, d.Earrings),
    HAIR_BAND(c.HAIR_BAND, d.Headband),
    NECKLACE(c.NECKLACE, d.Necklace),
    CONCEALER(c.CONCEALER, d.Concealer),
    BRONZER(c.BRONZER, d.Bronzer),
    FACE_CONTOUR(c.FACE_CONTOUR, d.FaceContourPattern),
    /**
     * This and SKIN_SMOOTHER carry c.UNDEFINED although they aren't reshape modes, so no type
     * string maps to them.
     */
    TEETH_WHITENER(c.UNDEFINED, d.TeethWhitener),
    SKIN_SMOOTHER(c.UNDEFINED, d.SkinSmoother),
    BACKGROUND(c.BACKGROUND, d.Background),
    NAIL(c.NAIL, d.Nails),
    RING(c.RING, d.Ring),
    WATCH(c.WATCH, d.Watch),
    BRACELET(c.BRACELET, d.Bracelet),
    /**
     * Every reshape mode reports the same d.FaceReshape, so their events can't be told apart by
     * that value.
     */
    CHIN_LENGTH(c.UNDEFINED, d.FaceReshape),
    CHIN_RESHAPE(c.UNDEFINED, d.FaceReshape),
    CHIN_RESHAPE_LEFT(c.UNDEFINED, d.FaceReshape),
    CHIN_RESHAPE_RIGHT(c.UNDEFINED, d.FaceReshape),
    EYE_DISTANCE(c.UNDEFINED, d.FaceReshape),
    EYE_HEIGHT(c.UNDEFINED, d.FaceReshape),
    EYE_SIZE(c.UNDEFINED, d.FaceReshape),
    EYE_SIZE_LEFT(c.UNDEFINED, d.FaceReshape),
    EYE_SIZE_RIGHT(c.UNDEFINED, d.FaceReshape),
    EYE_SLANT(c.UNDEFINED, d.FaceReshape),
    EYE_WIDTH(c.UNDEFINED, d.FaceReshape),
    FACE_CHEEKBONE(c.UNDEFINED, d.FaceReshape),
    FACE_JAW(c.UNDEFINED, d.FaceReshape),
    FACE_RESHAPE(c.UNDEFINED, d.FaceReshape),
    FACE_RESHAPE_LEFT(c.UNDEFINED, d.FaceReshape),
    FACE_RESHAPE_RIGHT(c.UNDEFINED, d.FaceReshape),
    FACE_WIDTH(c.UNDEFINED, d.FaceReshape),
    LIP_HEIGHT(c.UNDEFINED, d.FaceReshape),
    LIP_HEIGHT_LOWER(c.UNDEFINED, d.FaceReshape),
    LIP_HEIGHT_UPPER(c.UNDEFINED, d.FaceReshape),
    LIP_PEAK(c.UNDEFINED, d.FaceReshape),
    LIP_SIZE(c.UNDEFINED, d.FaceReshape),
    LIP_WIDTH(c.UNDEFINED, d.FaceReshape),
    NOSE_BRIDGE(c.UNDEFINED, d.FaceReshape),
    NOSE_LENGTH(c.UNDEFINED, d.FaceReshape),
    NOSE_SIZE(c.UNDEFINED, d.FaceReshape),
    NOSE_TIP(c.UNDEFINED, d.FaceReshape),
    NOSE_WIDTH(c.UNDEFINED, d.FaceReshape),
    NOSE_WING(c.UNDEFINED, d.FaceReshape),
    /**
     * Inserting a new constant ahead of another with the same c value changes what the type lookup
     * returns, and shifts every later ordinal.
     */
    ;

    private final c featureType;
    private final d eventFeature;

    a(c featureType, d eventFeature) {
        this.featureType = featureType;
        this.eventFeature = eventFeature;
    }

    public c getFeatureType() {
        return featureType;
    }

    public d getEventFeature() {
        return eventFeature;
    }

    /** Whether the mode puts an object on the face or hand rather than color. */
    public boolean isAccessory() {
        // The list doesn't come from the fields; a new accessory mode must be added here or it
        // falls to the default false.
        switch (this) {
            case EYE_WEAR:
            case CUBE_EYEWEAR:
            case REAL_3D_EYEWEAR:
            case HAIR_BAND:
            case NECKLACE:
            case EARRINGS:
            case RING:
            case WATCH:
            case BRACELET:
                return true;
            default:
                return false;
        }
    }

    /**
     * The mode of a SKU type string: the first mode of that type, UNDEFINED for an unknown type.
     */
    public static a valueOfSkuFeatureType(String type) {
        // Only a result from c.b other than c.UNDEFINED starts the search.
        final c featureType = c.b(type);
        // The search would return UNDEFINED for c.UNDEFINED anyway, since it is declared first;
        // the check only spares the scan.
        if (featureType != c.UNDEFINED) {
            // values() builds a fresh array each call, and the scan walks up to all 58 constants.
            for (a mode : values()) {
                if (mode.featureType == featureType) {
                    return mode;
                }
            }
        }
        // Also reached when no mode carries the parsed type.
        return UNDEFINED;
    }
}
