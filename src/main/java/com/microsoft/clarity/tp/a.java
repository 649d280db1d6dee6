/*
 * Holds one on-off switch per effect family plus two occluder model names, all in public fields
 * that a session reads and writes directly. Every switch starts on except g, which starts off, and
 * both model names start empty. a(params) copies only the switches, and toString prints them for
 * logs.
 */
package com.microsoft.clarity.tp;

/**
 * Which effect families a camera or photo session may load, as the licence and the stored
 * switches allow, and the occluder models it picked.
 */
public final class a {
    /** Occluder model of 3D eyewear. */
    public String a = "";
    /** Occluder model of cube eyewear. */
    public String b = "";
    /** Makeup of the eyes. */
    public boolean c_3 = true;
    /** Makeup of the lips. */
    public boolean d = true;
    /** Makeup. */
    public boolean e = true;
    /** Hair color. */
    public boolean f = true;
    /** Foundation only, as a shade finder licence allows. */
    public boolean g;
    /** Fun stickers. */
    public boolean h = true;
    /** Face reshape. */
    public boolean i = true;
    /** Cube eyewear. */
    public boolean j = true;
    /** 3D eyewear. */
    public boolean k = true;
    /** Earrings. */
    public boolean l = true;
    /** Background. */
    public boolean m = true;
    /** Makeup of the face. */
    public boolean n = true;

    /**
     * Takes the switches of the SDK's params; the occluder models stay.
     */
    public void a(a params) {
        // The copy goes field by field, so a switch added to the class is not copied until it is
        // listed here, and toString needs it too.
        c_3 = params.c_3;
        d = params.d;
        e = params.e;
        f = params.f;
        g = params.g;
        h = params.h;
        i = params.i;
        j = params.j;
        k = params.k;
        l = params.l;
        m = params.m;
        n = params.n;
    }

    @Override
    public String toString() {
        // Readable labels replace the field names here, and the occluder models a and b are not
        // printed.
        return "EffectParams{eye=" + c_3 + ", lip=" + d + ", face=" + n + ", makeup=" + e + ", hairColor=" + f
                + ", shadeFinderOnly=" + g + ", funSticker=" + h + ", reshape=" + i + ", eyewear=" + j
                + ", eyewear3D=" + k + ", earring=" + l + ", background=" + m + "}";
    }
}
