/*
 * Builds four int tables, one per enum. Each table is indexed by a constant's ordinal and holds a
 * small label counted from 1, so a switch can branch on labels fixed here instead of on ordinals,
 * which move when an enum is reordered. Every table is sized by its enum's values().length, so
 * each ordinal is a valid index, and an entry never assigned stays 0. The static initializer fills
 * all four tables once, when the class loads. Each store sits in its own try, so a constant
 * missing at run time, which raises NoSuchFieldError, skips only its own entry.
 */
package com.renvivel.perfectlib.makeupcam.camera;

// Ordinal lookup tables for switches over enums.
/* package */ abstract class EnumSwitchMaps
{
    /* package */ static final int[] $SwitchMap$com$renvivel$perfectlib$makeupcam$camera$MakeupPatterns$LipstickType = new int[MakeupPatterns.LipstickType.values().length];
    /* package */ static final int[] $SwitchMap$com$renvivel$perfectlib$makeupcam$camera$MakeupPatterns$FaceContour$ContourType;
    /* package */ static final int[] $SwitchMap$com$renvivel$perfectlib$makeupcam$camera$MakeupPatterns$EyewearType;
    /* package */ static final int[] $SwitchMap$com$microsoft$clarity$is$a;

    /**
     * The LipstickType table is allocated by its field initializer, which runs before this block.
     * The other three are blank finals allocated inside the block just ahead of their stores, and
     * each allocation must stay above the first store that indexes into it.
     */
    static
    {
        try
        {
            // Labels follow the order of these blocks, not the enum's order: if THICK had ordinal
            // 5, this sets entry 5 to 1, and a switch reading entry 5 takes its case 1.
            $SwitchMap$com$renvivel$perfectlib$makeupcam$camera$MakeupPatterns$LipstickType[MakeupPatterns.LipstickType.THICK.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            // The empty catch is the whole fallback. Without it, NoSuchFieldError would abort the
            // static initializer and leave the class unusable; with it, the entry for a missing
            // GLOSS keeps 0, a value no label here uses.
            $SwitchMap$com$renvivel$perfectlib$makeupcam$camera$MakeupPatterns$LipstickType[MakeupPatterns.LipstickType.GLOSS.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            // Labels carry no meaning of their own, so changing one, such as the 3 here, needs the
            // same change in every switch reading this table, or that switch lands in the wrong
            // branch.
            $SwitchMap$com$renvivel$perfectlib$makeupcam$camera$MakeupPatterns$LipstickType[MakeupPatterns.LipstickType.ESTEE_HIGH_GLOSS.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$renvivel$perfectlib$makeupcam$camera$MakeupPatterns$LipstickType[MakeupPatterns.LipstickType.ESTEE_WET_PEARL.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$renvivel$perfectlib$makeupcam$camera$MakeupPatterns$LipstickType[MakeupPatterns.LipstickType.TOM_FORD_METALLIC.ordinal()] = 5;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$renvivel$perfectlib$makeupcam$camera$MakeupPatterns$LipstickType[MakeupPatterns.LipstickType.HOLOGRAPHIC.ordinal()] = 6;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$renvivel$perfectlib$makeupcam$camera$MakeupPatterns$LipstickType[MakeupPatterns.LipstickType.BRIGHT.ordinal()] = 7;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            // NONE takes 8, closing the lipstick labels at 1 to 8 with each used once; a new
            // constant would take 9 in a block of the same form.
            $SwitchMap$com$renvivel$perfectlib$makeupcam$camera$MakeupPatterns$LipstickType[MakeupPatterns.LipstickType.NONE.ordinal()] = 8;
        }
        catch (NoSuchFieldError e)
        {
        }
        // Length follows ContourType.values(), so a constant added to that enum still gets a slot,
        // which reads 0 until a block below assigns it.
        $SwitchMap$com$renvivel$perfectlib$makeupcam$camera$MakeupPatterns$FaceContour$ContourType = new int[MakeupPatterns.FaceContour.ContourType.values().length];
        try
        {
            // With labels only for HIGHLIGHT and CONTOUR, any other ContourType constant reads 0.
            $SwitchMap$com$renvivel$perfectlib$makeupcam$camera$MakeupPatterns$FaceContour$ContourType[MakeupPatterns.FaceContour.ContourType.HIGHLIGHT.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$renvivel$perfectlib$makeupcam$camera$MakeupPatterns$FaceContour$ContourType[MakeupPatterns.FaceContour.ContourType.CONTOUR.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        // Same pattern for EyewearType: allocate by enum size, then give CUBE_EYEWEAR 1 and
        // REAL_3D 2, so other constants read 0.
        $SwitchMap$com$renvivel$perfectlib$makeupcam$camera$MakeupPatterns$EyewearType = new int[MakeupPatterns.EyewearType.values().length];
        try
        {
            $SwitchMap$com$renvivel$perfectlib$makeupcam$camera$MakeupPatterns$EyewearType[MakeupPatterns.EyewearType.CUBE_EYEWEAR.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$renvivel$perfectlib$makeupcam$camera$MakeupPatterns$EyewearType[MakeupPatterns.EyewearType.REAL_3D.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        // The largest table, for is.a, gets labels 1 to 50 in block order. Like the two tables
        // above, it is allocated here before any of its stores.
        $SwitchMap$com$microsoft$clarity$is$a = new int[com.microsoft.clarity.is.a.values().length];
        try
        {
            // The eye constants come first: EYE_SHADOW to EYE_LASHES take 1 to 3, while
            // EYE_CONTACT and EYE_BROW later take 6 and 8.
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.EYE_SHADOW.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.EYE_LINES.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.EYE_LASHES.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.LIP_STICK.ordinal()] = 4;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.BLUSH.ordinal()] = 5;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.EYE_CONTACT.ordinal()] = 6;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.SKIN_TONER.ordinal()] = 7;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.EYE_BROW.ordinal()] = 8;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            // FACE_ART and FACE_ART_LAYER_2 take adjacent labels 9 and 10 in separate blocks, so a
            // switch that treats them alike has to list both labels.
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.FACE_ART.ordinal()] = 9;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.FACE_ART_LAYER_2.ordinal()] = 10;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            // FACE_CONTOUR is 11 in this table, unrelated to the ContourType labels above, since
            // each table numbers its own enum from 1.
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.FACE_CONTOUR.ordinal()] = 11;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.LIP_LINER.ordinal()] = 12;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.BRONZER.ordinal()] = 13;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.CONCEALER.ordinal()] = 14;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.BACKGROUND.ordinal()] = 15;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.HAIR_DYE.ordinal()] = 16;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            // REAL_3D_EYEWEAR takes 17 here, while REAL_3D in the EyewearType table is 2; the
            // tables never share labels, even for similar names.
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.REAL_3D_EYEWEAR.ordinal()] = 17;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.EARRINGS.ordinal()] = 18;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.TEETH_WHITENER.ordinal()] = 19;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            // Side variants follow their base constant: FACE_RESHAPE, FACE_RESHAPE_LEFT and
            // FACE_RESHAPE_RIGHT take 20 to 22, and the CHIN_RESHAPE set below takes 23 to 25.
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.FACE_RESHAPE.ordinal()] = 20;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.FACE_RESHAPE_LEFT.ordinal()] = 21;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.FACE_RESHAPE_RIGHT.ordinal()] = 22;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.CHIN_RESHAPE.ordinal()] = 23;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.CHIN_RESHAPE_LEFT.ordinal()] = 24;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.CHIN_RESHAPE_RIGHT.ordinal()] = 25;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            // CHIN_LENGTH through FACE_JAW take 26 to 29, one label each, with no LEFT or RIGHT
            // variant.
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.CHIN_LENGTH.ordinal()] = 26;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.FACE_WIDTH.ordinal()] = 27;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.FACE_CHEEKBONE.ordinal()] = 28;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.FACE_JAW.ordinal()] = 29;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            // The six NOSE_ constants take the unbroken run 30 to 35.
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.NOSE_SIZE.ordinal()] = 30;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.NOSE_LENGTH.ordinal()] = 31;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.NOSE_BRIDGE.ordinal()] = 32;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.NOSE_TIP.ordinal()] = 33;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.NOSE_WING.ordinal()] = 34;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.NOSE_WIDTH.ordinal()] = 35;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            // EYE_SIZE with its LEFT and RIGHT variants takes 36 to 38, then EYE_WIDTH through
            // EYE_SLANT continue at 39 to 42.
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.EYE_SIZE.ordinal()] = 36;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.EYE_SIZE_LEFT.ordinal()] = 37;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.EYE_SIZE_RIGHT.ordinal()] = 38;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.EYE_WIDTH.ordinal()] = 39;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.EYE_HEIGHT.ordinal()] = 40;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.EYE_DISTANCE.ordinal()] = 41;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.EYE_SLANT.ordinal()] = 42;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            // The LIP_ group runs from 43 to 48, with LIP_HEIGHT at 45 directly followed by its
            // UPPER and LOWER variants at 46 and 47.
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.LIP_SIZE.ordinal()] = 43;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.LIP_WIDTH.ordinal()] = 44;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.LIP_HEIGHT.ordinal()] = 45;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.LIP_HEIGHT_UPPER.ordinal()] = 46;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.LIP_HEIGHT_LOWER.ordinal()] = 47;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.LIP_PEAK.ordinal()] = 48;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            // CUBE_EYEWEAR is 49 here, while the EyewearType table gives its own CUBE_EYEWEAR the
            // label 1.
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.CUBE_EYEWEAR.ordinal()] = 49;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            // SKIN_SMOOTHER closes this table at 50; any constant of is.a beyond these 50 keeps
            // entry 0.
            $SwitchMap$com$microsoft$clarity$is$a[com.microsoft.clarity.is.a.SKIN_SMOOTHER.ordinal()] = 50;
        }
        catch (NoSuchFieldError e)
        {
        }
    }
}
