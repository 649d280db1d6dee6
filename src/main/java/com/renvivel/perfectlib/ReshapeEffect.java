package com.renvivel.perfectlib;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

/**
 * Face reshape effects, each tied to one engine feature.
 */
@Keep
@KeepPublicClassMembers
public enum ReshapeEffect {
    /**
     * Face shape
     */
    FACE_SHAPE_OVERALL(com.microsoft.clarity.is.a.FACE_RESHAPE),
    /**
     * Left side of face shape
     */
    FACE_SHAPE_LEFT(com.microsoft.clarity.is.a.FACE_RESHAPE_LEFT),
    /**
     * Right side of face shape
     */
    FACE_SHAPE_RIGHT(com.microsoft.clarity.is.a.FACE_RESHAPE_RIGHT),
    /**
     * Face width
     */
    FACE_WIDTH(com.microsoft.clarity.is.a.FACE_WIDTH),
    /**
     * Jaw
     */
    JAW(com.microsoft.clarity.is.a.FACE_JAW),
    /**
     * Cheek bone
     */
    CHEEKBONE(com.microsoft.clarity.is.a.FACE_CHEEKBONE),
    /**
     * Chin length
     */
    CHIN_LENGTH(com.microsoft.clarity.is.a.CHIN_LENGTH),
    /**
     * Chin shape
     */
    CHIN_SHAPE_OVERALL(com.microsoft.clarity.is.a.CHIN_RESHAPE),
    /**
     * Left side of chin shape
     */
    CHIN_SHAPE_LEFT(com.microsoft.clarity.is.a.CHIN_RESHAPE_LEFT),
    /**
     * Right side of chin shape
     */
    CHIN_SHAPE_RIGHT(com.microsoft.clarity.is.a.CHIN_RESHAPE_RIGHT),
    /**
     * Nose size
     */
    NOSE_SIZE(com.microsoft.clarity.is.a.NOSE_SIZE),
    /**
     * Nose length
     */
    NOSE_LIFT(com.microsoft.clarity.is.a.NOSE_LENGTH),
    /**
     * Nose bridge
     */
    NOSE_BRIDGE(com.microsoft.clarity.is.a.NOSE_BRIDGE),
    /**
     * Nose tip
     */
    NOSE_TIP(com.microsoft.clarity.is.a.NOSE_TIP),
    /**
     * Nose wing
     */
    NOSE_WING(com.microsoft.clarity.is.a.NOSE_WING),
    /**
     * Nose width
     */
    NOSE_WIDTH(com.microsoft.clarity.is.a.NOSE_WIDTH),
    /**
     * Lip size, for both upper and lower lip.
     */
    LIP_SIZE(com.microsoft.clarity.is.a.LIP_SIZE),
    /**
     * Lip width, for both upper and lower lip. {@link #LIP_HEIGHT_UPPER} and {@link #LIP_HEIGHT_LOWER} can be applied
     * further to control upper lip or lower lip individually.
     */
    LIP_WIDTH(com.microsoft.clarity.is.a.LIP_WIDTH),
    /**
     * Lip height, for both upper and lower lip. {@link #LIP_HEIGHT_UPPER} and {@link #LIP_HEIGHT_LOWER} can be applied
     * further to control upper lip or lower lip individually.
     */
    LIP_HEIGHT_OVERALL(com.microsoft.clarity.is.a.LIP_HEIGHT),
    /**
     * Upper Lip height.
     */
    LIP_HEIGHT_UPPER(com.microsoft.clarity.is.a.LIP_HEIGHT_UPPER),
    /**
     * Lower Lip height.
     */
    LIP_HEIGHT_LOWER(com.microsoft.clarity.is.a.LIP_HEIGHT_LOWER),
    /**
     * Lip peak. This can control peak of upper lip.
     */
    LIP_PEAK(com.microsoft.clarity.is.a.LIP_PEAK),
    /**
     * Eye size
     */
    EYE_SIZE_OVERALL(com.microsoft.clarity.is.a.EYE_SIZE),
    /**
     * Left eye size.
     */
    EYE_SIZE_LEFT(com.microsoft.clarity.is.a.EYE_SIZE_LEFT),
    /**
     * Right eye size
     */
    EYE_SIZE_RIGHT(com.microsoft.clarity.is.a.EYE_SIZE_RIGHT),
    /**
     * Eye width
     */
    EYE_WIDTH(com.microsoft.clarity.is.a.EYE_WIDTH),
    /**
     * Eye Height
     */
    EYE_HEIGHT(com.microsoft.clarity.is.a.EYE_HEIGHT),
    /**
     * Eye distance
     */
    EYE_DISTANCE(com.microsoft.clarity.is.a.EYE_DISTANCE),
    /**
     * Eye angle
     */
    EYE_ANGLE(com.microsoft.clarity.is.a.EYE_SLANT);

    final com.microsoft.clarity.is.a feature;

    ReshapeEffect(com.microsoft.clarity.is.a feature) {
        this.feature = feature;
    }

    /**
     * Cheekbone and jaw read their adjustment through u.a, while every other feature uses u.c. A
     * new feature that needs u.a must be added to this condition.
     */
    final int readAdjustment(final int featureId, String property) {
		final int adjust = (feature == com.microsoft.clarity.is.a.FACE_CHEEKBONE || feature == com.microsoft.clarity.is.a.FACE_JAW)?
				com.microsoft.clarity.rp.u.a(featureId, property) :
				com.microsoft.clarity.rp.u.c(featureId, property);
        return adjust;
    }

    /**
     * Any failure while reading the adjustment gives an intensity of 0 instead of propagating the
     * error.
     */
    final int readIntensity(final int featureId) {
        try {
            return readAdjustment(featureId, "intensity");
        } catch (Throwable e) {
            return 0;
        }
    }
}
