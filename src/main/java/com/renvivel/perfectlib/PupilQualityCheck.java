package com.renvivel.perfectlib;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

/**
 * The class holding result of a quality checking.
 */
@Keep
@KeepPublicClassMembers
public final class PupilQualityCheck {
    private final com.microsoft.clarity.gq.k rawQuality;

    PupilQualityCheck(com.microsoft.clarity.gq.k rawQuality) {
        this.rawQuality = rawQuality;
    }

    /**
     * Get the quality status of face area.
     *
     * @return the quality status of face area.
     */
    public PupilQualityCheck.FaceAreaQuality getFaceAreaQuality() {
        PupilQualityCheck.FaceAreaQuality status;

        // The raw codes are 1 too small, 2 too large, 3 out of boundary and 4 good. Any other
        // value, including 0, maps to UNKNOWN.
        switch (rawQuality.m_face_area_quality) {

            case 1:
                status = FaceAreaQuality.TOO_SMALL;
                break;
            case 2:
                status = FaceAreaQuality.TOO_LARGE;
                break;
            case 3:
                status = FaceAreaQuality.OUT_OF_BOUNDARY;
                break;
            case 4:
                status = FaceAreaQuality.GOOD;
                break;
            default:
                status = FaceAreaQuality.UNKNOWN;
                break;
        }
        return status;
    }

    /**
     * Get the quality status of face's frontal.
     *
     * @return the quality status of face's frontal.
     */
    public PupilQualityCheck.FaceFrontalQuality getFaceFrontalQuality() {
        PupilQualityCheck.FaceFrontalQuality status;

        // Code 1 means bad and 2 means good. Anything else maps to UNKNOWN.
        switch (rawQuality.m_face_frontal_quality) {

            case 1:
                status = FaceFrontalQuality.BAD;
                break;
            case 2:
                status = FaceFrontalQuality.GOOD;
                break;
            default:
                status = FaceFrontalQuality.UNKNOWN;
                break;
        }
        return status;
    }

    /**
     * Get the quality status of lighting.
     *
     * @return the quality status of lighting.
     */
    public PupilQualityCheck.LightingQuality getLightingQuality() {
        PupilQualityCheck.LightingQuality status;
        // The codes are 1 dark, 2 normal, 3 good and 4 uneven. Anything else maps to UNKNOWN.
        switch (rawQuality.m_lighting_quality) {

            case 1:
                status = PupilQualityCheck.LightingQuality.DARK;
                break;
            case 2:
                status = PupilQualityCheck.LightingQuality.NORMAL;
                break;
            case 3:
                status = PupilQualityCheck.LightingQuality.GOOD;
                break;
            case 4:
                status = PupilQualityCheck.LightingQuality.UNEVEN;
                break;
            default:
                status = PupilQualityCheck.LightingQuality.UNKNOWN;
                break;
        }
        return status;
    }
    /**
     * Get the quality status of non-eyeglass
     *
     * @return the quality status of non-eyeglass
     */
    public PupilQualityCheck.NakedEyeQuality getNakedEyeQuality() {
        PupilQualityCheck.NakedEyeQuality status;
        // Code 1 gives YES and 2 gives NO. Anything else maps to UNKNOWN.
        switch (rawQuality.m_naked_eye_quality) {

            case 1:
                status = PupilQualityCheck.NakedEyeQuality.YES;
                break;
            case 2:
                status = PupilQualityCheck.NakedEyeQuality.NO;
                break;
            default:
                status = PupilQualityCheck.NakedEyeQuality.UNKNOWN;
                break;
        }
        return status;
    }


    /**
     * The type enumerating quality status of face's frontal
     *
     */
    @Keep
    @KeepPublicClassMembers
    public enum FaceFrontalQuality {
        /**
         * The mapping above is done with explicit switch codes, not ordinal(), so reordering these
         * constants does not change the mapping.
         */
        UNKNOWN,
        BAD,
        GOOD
    }

    /**
     * The type enumerating quality status of face area
     *
     */
    @Keep
    @KeepPublicClassMembers
    public enum FaceAreaQuality {
        UNKNOWN,
        TOO_SMALL,
        TOO_LARGE,
        OUT_OF_BOUNDARY,
        GOOD
    }

    /**
     * The type enumerating quality status of lighting
     *
     */
    @Keep
    @KeepPublicClassMembers
    public enum LightingQuality {
        UNKNOWN,
        DARK,
        NORMAL,
        GOOD,
        UNEVEN
    }

    /**
     * The type enumerating quality status of glasses
     *
     */
    @Keep
    @KeepPublicClassMembers
    public enum NakedEyeQuality {
        UNKNOWN,
        YES,
        NO
    }

}
