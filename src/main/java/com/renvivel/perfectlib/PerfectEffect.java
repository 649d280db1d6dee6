package com.renvivel.perfectlib;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

/**
 * All supported effects that can be applied.
 */
@Keep
@KeepPublicClassMembers
public enum PerfectEffect {
    /**
     * Eyeshadow
     */
    EYESHADOW(com.microsoft.clarity.is.a.EYE_SHADOW, com.microsoft.clarity.is.b.NONE),
    /**
     * Eyelash extension
     */
    EYELASHES(com.microsoft.clarity.is.a.EYE_LASHES, com.microsoft.clarity.is.b.EYELASHES),
    /**
     * Mascara
     */
    MASCARA(com.microsoft.clarity.is.a.EYE_LASHES, com.microsoft.clarity.is.b.MASCARA),
    /**
     * Eyeliner
     */
    EYELINER(com.microsoft.clarity.is.a.EYE_LINES, com.microsoft.clarity.is.b.NONE),
    /**
     * Blush
     */
    BLUSH(com.microsoft.clarity.is.a.BLUSH, com.microsoft.clarity.is.b.NONE),
    /**
     * Foundation
     */
    FOUNDATION(com.microsoft.clarity.is.a.SKIN_TONER, com.microsoft.clarity.is.b.NONE),
    /**
     * Lip stick
     */
    LIPSTICK(com.microsoft.clarity.is.a.LIP_STICK, com.microsoft.clarity.is.b.NONE),
    /**
     * Hair Color
     */
    HAIR_COLOR(com.microsoft.clarity.is.a.HAIR_DYE, com.microsoft.clarity.is.b.NONE),
    /**
     * Eye contact color
     */
    EYE_COLOR(com.microsoft.clarity.is.a.EYE_CONTACT, com.microsoft.clarity.is.b.NONE),
    /**
     * Eye brow
     */
    EYEBROW(com.microsoft.clarity.is.a.EYE_BROW, com.microsoft.clarity.is.b.NONE),
    /**
     * Face art
     */
    FACE_ART(com.microsoft.clarity.is.a.FACE_ART, com.microsoft.clarity.is.b.NONE),
    /**
     * Engine supports 3D glasses in the format of both cube and 3D model. This enum points to the cube format. {@link
     * #EYEWEAR_3D} is the enum pointing to 3D model format.
     *
     * @see #EYEWEAR_3D
     */
    EYEWEAR(com.microsoft.clarity.is.a.CUBE_EYEWEAR, com.microsoft.clarity.is.b.EYEWEAR_CUBE),
    /**
     * Engine supports 3D glasses in the format of both cube and 3D model. This enum points to the 3D model format.
     * {@link #EYEWEAR} is the enum pointing to cube format.
     *
     * @see #EYEWEAR
     */
    EYEWEAR_3D(com.microsoft.clarity.is.a.REAL_3D_EYEWEAR, com.microsoft.clarity.is.b.EYEWEAR_3D),
    /**
     * Earrings
     */
    EARRINGS(com.microsoft.clarity.is.a.EARRINGS, com.microsoft.clarity.is.b.NONE),
    /**
     * Head band
     */
    HEADBAND(com.microsoft.clarity.is.a.HAIR_BAND, com.microsoft.clarity.is.b.NONE),
    /**
     * Highlighter in face contour makeup
     */
    HIGHLIGHTER(com.microsoft.clarity.is.a.FACE_CONTOUR, com.microsoft.clarity.is.b.HIGHLIGHT, com.microsoft.clarity.is.d.FaceHighlight),
    /**
     * Contour in face contour makeup
     *
     * @see #HIGHLIGHTER_AND_CONTOUR
     */
    CONTOUR(com.microsoft.clarity.is.a.FACE_CONTOUR, com.microsoft.clarity.is.b.CONTOUR, com.microsoft.clarity.is.d.FaceContourPattern),
    /**
     * Highlighter and contour in face contour makeup
     *
     * @see #HIGHLIGHTER
     * @see #CONTOUR
     */
    HIGHLIGHTER_AND_CONTOUR(com.microsoft.clarity.is.a.FACE_CONTOUR, com.microsoft.clarity.is.b.HIGHLIGHT_CONTOUR, com.microsoft.clarity.is.d.HighlightContour),
    /**
     * Lip liner makeup
     */
    LIP_LINER(com.microsoft.clarity.is.a.LIP_LINER, com.microsoft.clarity.is.b.NONE, com.microsoft.clarity.is.d.LipLiner),
    /**
     * Fun stickers
     */
    FUN_STICKER(com.microsoft.clarity.is.a.UNDEFINED, com.microsoft.clarity.is.b.NONE, com.microsoft.clarity.is.d.UNDEFINED),
    /**
     * Backdrop
     */
    BACKGROUND(com.microsoft.clarity.is.a.BACKGROUND, com.microsoft.clarity.is.b.NONE, com.microsoft.clarity.is.d.Background),
    /**
     * Bronzer makeup
     */
    BRONZER(com.microsoft.clarity.is.a.BRONZER, com.microsoft.clarity.is.b.NONE, com.microsoft.clarity.is.d.Bronzer),
    /**
     * Concealer makeup
     */
    CONCEALER(com.microsoft.clarity.is.a.CONCEALER, com.microsoft.clarity.is.b.NONE, com.microsoft.clarity.is.d.Concealer),
    /**
     * Effect of smoothing skin without changing color.
     */
    SKIN_SMOOTH(com.microsoft.clarity.is.a.SKIN_SMOOTHER, com.microsoft.clarity.is.b.NONE),
    /**
     * Effect of whitening teeth .
     */
    TEETH_WHITENING(com.microsoft.clarity.is.a.TEETH_WHITENER, com.microsoft.clarity.is.b.NONE),
    /**
     * Nail polish.
     */
    NAIL(com.microsoft.clarity.is.a.NAIL, com.microsoft.clarity.is.b.NAIL_POLISH, com.microsoft.clarity.is.d.Nails),
    /**
     * Nail tip.
     */
    NAIL_TIP(com.microsoft.clarity.is.a.NAIL, com.microsoft.clarity.is.b.NAIL_TIP, com.microsoft.clarity.is.d.Nails),
    /**
     * Watch.
     */
    WATCH(com.microsoft.clarity.is.a.WATCH, com.microsoft.clarity.is.b.NONE, com.microsoft.clarity.is.d.Watch),
    /**
     * Bracelet.
     */
    BRACELET(com.microsoft.clarity.is.a.BRACELET, com.microsoft.clarity.is.b.NONE, com.microsoft.clarity.is.d.Bracelet),
    /**
     * Ring.
     */
    RING(com.microsoft.clarity.is.a.RING, com.microsoft.clarity.is.b.NONE, com.microsoft.clarity.is.d.Ring),
    /**
     * The order of constants matters: fromCategoryAndSubType scans values() in declaration order
     * and returns the first match. Several constants share a category (NAIL and NAIL_TIP,
     * EYELASHES and MASCARA, the face-contour trio), so they must differ by sub type or the
     * earlier one will always win.
     */
    ;
    final com.microsoft.clarity.is.a effectCategory;
    final com.microsoft.clarity.is.b effectSubType;
    final com.microsoft.clarity.is.d effectDetail;

    /**
     * Constants built without an explicit detail take it from the category via getEventFeature(),
     * so changing a constant's category also changes its detail.
     */
    PerfectEffect(com.microsoft.clarity.is.a category, com.microsoft.clarity.is.b subType) {
        this(category, subType, category.getEventFeature());
    }

    PerfectEffect(com.microsoft.clarity.is.a effectCategory, com.microsoft.clarity.is.b effectSubType, com.microsoft.clarity.is.d effectDetail) {
        this.effectCategory = effectCategory;
        this.effectSubType = effectSubType;
        this.effectDetail = effectDetail;
    }

    /**
     * Maps an engine category plus item sub type back to a public effect. EYE_LASHES goes to
     * MASCARA for any sub type other than EYELASHES, and FACE_ART_LAYER_2 folds into FACE_ART.
     * EYE_WEAR is matched on sub type alone, so EYEWEAR_CUBE gives EYEWEAR and EYEWEAR_3D gives
     * EYEWEAR_3D. Every other category needs both the category and the sub type to match.
     */
    static PerfectEffect fromCategoryAndSubType(com.microsoft.clarity.is.a mode, com.microsoft.clarity.is.b itemSubType) {
        if (mode == com.microsoft.clarity.is.a.EYE_LASHES) {
            if (itemSubType == com.microsoft.clarity.is.b.EYELASHES) {
                return EYELASHES;
            } else {
                return MASCARA;
            }
        } else if (mode == com.microsoft.clarity.is.a.FACE_ART_LAYER_2) {
            return FACE_ART;
        } else if (mode == com.microsoft.clarity.is.a.EYE_WEAR) {
            // This loop ignores category, so any other constant whose sub type equals itemSubType
            // would also match here, and the first one in declaration order is returned.
            for (final PerfectEffect effect : values()) {
                if (effect.effectSubType == itemSubType) {
                    return effect;
                }
            }
        } else {
            for (final PerfectEffect effectType : values()) {
                if (effectType.effectCategory == mode && effectType.effectSubType == itemSubType) {
                    return effectType;
                }
            }
        }
        // This is reached when no constant matches, including an EYE_WEAR sub type that no
        // constant carries.
        throw new IllegalArgumentException("Unsupported mode=" + mode + ", itemSubType=" + itemSubType);
    }

}
