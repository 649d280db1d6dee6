/*
 * Declares what a camera controller can ask of its renderer: the makeup settings, the selected
 * face, sticker, skin-smoothing and background state, the image offsets, the live filter, the
 * earring data and the tracker. The interface holds no state of its own and sets no order of
 * calls.
 */
package com.microsoft.clarity.gq;

import com.renvivel.perfectlib.makeupcam.camera.BackgroundSettingHolder;
import com.renvivel.perfectlib.makeupcam.camera.FunStickerTemplate;
import com.renvivel.perfectlib.makeupcam.camera.MakeupSettings;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFilter;

import java.util.List;

/**
 * The renderer that a CameraController drives: the live camera session or the photo renderer.
 */
public interface f {
    /** Blocks until the renderer is set up. */
    void d();

    /** The makeup state it draws. */
    MakeupSettings f();

    /** Selects the face to draw on. */
    void a(int faceIndex);

    /** The selected face. */
    int h();

    /**
     * The fun sticker template in use; e() tells whether one is shown.
     */
    FunStickerTemplate i();

    /** Whether a fun sticker is shown. */
    boolean e();

    /** Turns skin smoothing on or off. */
    void a(boolean enabled);

    /**
     * Hands the renderer the background setting it should apply.
     */
    void g(BackgroundSettingHolder backgroundSetting);

    /** Horizontal offset of the image. */
    int b();

    /** Vertical offset of the image. */
    int c();

    /**
     * The live makeup filter the renderer draws with.
     */
    CLMakeupLiveFilter getFilter();

    /**
     * Passes both ears' earring data as thirteen lists, plus a Runnable named for a change of the
     * right earring.
     */
    void j(List leftEarrings, List rightEarrings, List earringIndices, List earringTypes,
            List earringStyles, List earringScales, List earringObjects, List earringChains,
            List earringJoints, List earringOffsets, List earringRotations, List earringColliders,
            Runnable rightEarringChanged);

    /** The face tracker. */
    com.microsoft.clarity.tp.c k();
}
