/*
 * Resolves a SKU type string to its constant by name, ignoring case, and reads the makeup format
 * version stored on that constant. Every lookup falls back to UNDEFINED, so a() never fails on an
 * unknown or null type.
 */
package com.microsoft.clarity.is;

/**
 * The SKU types of the content server; a SKU's type string is the constant's name. Each type
 * carries the newest makeup format version this SDK reads.
 */
public enum c {
    UNDEFINED(0F),
    LIP_STICK(1F),
    LIP_LINER(1F),
    EYE_SHADOW(1F),
    EYE_LINES(1F),
    EYE_LASHES(1F),
    EYE_BROW(1F),
    BLUSH(1F),
    SKIN_TONER(1F),
    CONCEALER(1F),
    BRONZER(1F),
    FACE_CONTOUR(1F),
    HAIR_DYE(1F),
    EYE_CONTACT(1F),
    EYE_WEAR(1F),
    FACE_ART(1F),
    HAIR_BAND(1F),
    EARRINGS(1F),
    NECKLACE(1F),
    NAIL(1F),
    RING(1F),
    WATCH(1F),
    BRACELET(1F),
    BACKGROUND(1F),
    ;

    final float makeupVersion;

    c(float makeupVersion) {
        this.makeupVersion = makeupVersion;
    }

    /**
     * The newest makeup version the type reads; 0 for an unknown type.
     */
    public static float a(String type) {
        return b(type).makeupVersion;
    }

    /**
     * The type of a SKU type string, UNDEFINED for an unknown one.
     */
    public static c b(String type) {
        // A null type skips the scan and ends at UNDEFINED, whose version is 0. So a("lip_stick")
        // gives 1 and a(null) gives 0.
        if (type != null) {
            for (c value : values()) {
                if (value.name().equalsIgnoreCase(type)) {
                    return value;
                }
            }
        }
        return UNDEFINED;
    }
}
