/*
 * Subclasses the native engine and renames its calls, passing every argument through and returning
 * the engine's boolean. Model setup pairs a version query, which fills an array the caller passes,
 * with a path setter for each model family; the tracking, makeup and sticker calls then drive the
 * engine frame by frame. The class keeps a little state of its own: the decoder ids that f0 hands
 * out and g0 takes back under the object's lock, and the frame offset and state locks that i
 * records. e0 releases the native side.
 */
package com.microsoft.clarity.tp;

import android.graphics.PointF;
import android.graphics.Rect;

import com.renvivel.perfectlib.jniproxy.CUIMakeupLive;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * The face tracker and makeup engine of one camera or photo session: the SDK's face onto the
 * native engine ({@link CUIMakeupLive}). Each call returns whether the engine accepted it.
 */
public final class c extends CUIMakeupLive {
    /**
     * Holds the ids handed out by f0 and not yet freed by g0. It is touched only inside the
     * synchronized methods, which guard it with this object's lock.
     */
    private final List<Integer> decoders = new ArrayList<>();
    /**
     * Counts up from 0 and never goes back, so a freed id is never handed out again: f0 gives 0,
     * 1, 2, and after 1 is freed the next call still gives 3.
     */
    private int nextDecoderId;
    /**
     * Set only by i, together with offsetY; both stay zero until i is called.
     */
    private int offsetX;
    private int offsetY;
    /**
     * Empty until i stores the three locks in primary, secondary, tertiary order.
     */
    private Object[] stateLocks = new Object[0];

    public c() {
        super("");
    }

    // Models.

    /** Versions of the face tracking models: Davinci, Venus and the second-step eye model. */
    public boolean o(String[] versions) {
        // The versions come back in the array the caller passes, and the boolean only says whether
        // the engine filled it.
        return getInternalModelVersion(versions);
    }

    /**
     * The three paths go to the engine in this order, so swapping two would hand a model to the
     * wrong slot.
     */
    public boolean V(String davinciModel, String venusModel, String secondStepEyeModel) {
        return setInternalModelPaths(davinciModel, venusModel, secondStepEyeModel);
    }

    /** Whether the face tracking models are loaded. */
    public boolean A() {
        return isModelLoaded();
    }

    /**
     * Follows the same pattern as the face models: the version query fills the array, and T sets
     * the path. The background, 3D pose, 3D eyebrow and 3D face art models work the same way
     * through g/M, j/R, d/K and e/L.
     */
    public boolean n(String[] versions) {
        return getHairColorModelVersion(versions);
    }

    public boolean T(String path) {
        return setHairColorModelPath(path);
    }

    public boolean g(String[] versions) {
        return getBackgroundModelVersion(versions);
    }

    public boolean M(String path) {
        return setBackgroundModelPath(path);
    }

    public boolean j(String[] versions) {
        return getFace3DPoseModelVersion(versions);
    }

    public boolean R(String path) {
        return setFace3DPoseModelPath(path);
    }

    public boolean d(String[] versions) {
        return get3DEyebrowModelVersion(versions);
    }

    public boolean K(String path) {
        return set3DEyebrowModelPath(path);
    }

    public boolean e(String[] versions) {
        return get3DFaceartModelVersion(versions);
    }

    public boolean L(String path) {
        return set3DFaceartModelPath(path);
    }

    // Tracking.

    public boolean Y(int maxFaces) {
        // The limit goes to the engine unchecked, so a zero or negative value is not screened
        // here.
        return setMaxDetectedFaceNumber(maxFaces);
    }

    /** Tracks every frame (true) or detects each image anew (false). */
    public boolean b0(boolean tracking) {
        return setTrackingMode(tracking);
    }

    /** Finds the faces of a YUV 4:2:0 frame. */
    public boolean a(byte[] frame, int width, int height, int stride, boolean mirrored) {
        // A stride of 0 means rows with no padding: a 640-wide frame with stride 0 is passed with
        // stride 640.
        return analyzeFrameYUV420Biplanar(frame, width, height, stride == 0 ? width : stride, mirrored);
    }

    /** The rectangles of the faces found, and which slots hold a face. */
    public boolean m(Rect[] rects, boolean[] found) {
        // The results land in the caller's arrays, and rects[i] holds a face only where found[i]
        // is true.
        return getFaceRectangle(rects, found);
    }

    /** Skin smoothing of one face; the level is the engine's default. */
    public boolean Z(boolean enabled, int faceIndex) {
        // Enabling sends the level 0.5 and disabling sends 0.
        return setSkinSmoothFilterStatus(enabled, enabled ? 0.5f : 0f);
    }

    // Makeup.

    public void v(PointF[] eyeAnchorPoints, int width, int height) {
        // Returns nothing, so a failure here is not reported to the caller.
        initialEyeModelCommonInfo(eyeAnchorPoints, width, height);
    }

    public boolean u(int width, int height) {
        return initialEyeContactModelCommonInfo(width, height);
    }

    /** The offset of the image in the frame and the locks that guard the engine's state. */
    public void i(int offsetX, int offsetY, Object primaryLock, Object secondaryLock, Object tertiaryLock) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        // Each call builds a new array, so anyone holding the old array keeps the old locks.
        this.stateLocks = new Object[] {primaryLock, secondaryLock, tertiaryLock};
    }

    public boolean O(boolean goldenRatio) {
        return setEnableEyebrowGoldenRatio(goldenRatio);
    }

    public boolean Q(boolean matchOriginalThickness) {
        return setEyebrowMatchOriginalThickness(matchOriginalThickness);
    }

    public boolean X(boolean p1, int p2, com.microsoft.clarity.fq.b p3, int p4, int p5, int p6, int p7, int p8, int p9, int p10, int p11, boolean p12, int p13, boolean p14, boolean[] p15, int p16, int p17, int p18, int p19, Object p20, boolean[] p21, int[] p22, int p23, boolean[] p24, Object[] p25, boolean p26, boolean p27, boolean p28, boolean p29, boolean p30, boolean p31, boolean p32, boolean p33, boolean p34, boolean p35, Object[] p36, Object[] p37, int[] p38, int[] p39, int[] p40, float[] p41, Object[] p42, Object[] p43, Object[] p44, float[] p45, float[] p46, Object[] p47, int p48, boolean p49, int p50, float p51, boolean p52, boolean p53) {
        // All 53 arguments pass through in their order. Their meaning belongs to the engine, so
        // swapping two of the same type would mix settings silently.
        return setMakeupParameters(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31, p32, p33, p34, p35, p36, p37, p38, p39, p40, p41, p42, p43, p44, p45, p46, p47, p48, p49, p50, p51, p52, p53);
    }

    // Stickers and face distortion.

    public boolean a0(int[][] widths, int[][] heights, PointF[][] modelOffsets, float[][] scaleRatios, float[][] depthRatios, PointF[][][] anchorPoints, int[][] anchorPointLengths, int[][] faceIndices, int[] faceOrders, int[] continuity, int[] sceneWidths, int[] sceneHeights, int[] alignments, int[] capInsetTops, int[] capInsetBottoms, int sceneStickerCount) {
        // Every array goes to the engine as given, with no check here that their lengths agree
        // with each other or with sceneStickerCount.
        return setStickerInfo(widths, heights, modelOffsets, scaleRatios, depthRatios, anchorPoints, anchorPointLengths, faceIndices, faceOrders, continuity, sceneWidths, sceneHeights, alignments, capInsetTops, capInsetBottoms, sceneStickerCount);
    }

    /** The action that triggers the sticker's reaction. */
    public boolean P(int triggerIndex, int reactIndex) {
        return setEventInfo(triggerIndex, reactIndex);
    }

    public boolean loadDistortionModel(ByteBuffer model, byte[] buffer, int index) {
        return setFaceDistortionModel(model, buffer, index);
    }

    public boolean getIntermediateSize(com.microsoft.clarity.as.a size) {
        // The engine writes its result into the size argument, and the boolean only reports
        // success.
        return getFaceDistortionIntermediateSize(size);
    }

    /** A new id for an animated image decoder. */
    public synchronized int f0() {
        // Because the method is synchronized, the read and the increment happen under one lock and
        // two threads never get the same id.
        final int id = nextDecoderId++;
        // The id is recorded before it is returned, so g0 can remove it right away.
        decoders.add(id);
        return id;
    }

    /** Stops a decoder and frees its id. */
    public synchronized void g0(int decoderId) {
        // The decoder is stopped before its id is dropped. An id that was never issued or was
        // already freed is still sent to stopDecodeApng, and the list removal then finds nothing.
        stopDecodeApng(decoderId);
        // Integer.valueOf makes remove drop the matching element; a plain int would be taken as a
        // list index instead.
        decoders.remove(Integer.valueOf(decoderId));
    }

    // Native filters of fun stickers: the native engine has no entry point for them, so no
    // filter is loaded or applied.

    public boolean b(int filterType, String packageIdentity, boolean force, com.microsoft.clarity.as.a width, com.microsoft.clarity.as.a height) {
        // The size outputs are left untouched, so callers see whatever values they put there.
        return false;
    }

    public boolean r(int filterType, ByteBuffer data, int width, int height, com.microsoft.clarity.as.a newWidth, com.microsoft.clarity.as.a newHeight, com.microsoft.clarity.as.a orientation) {
        return false;
    }

    public boolean I(int filterType) {
        return false;
    }

    public boolean c0(int filterType) {
        return false;
    }

    /** Frees the native engine. */
    public void e0() {
        release();
    }
}
