package com.torletro.clgpuimage.cosmetic;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the live makeup filter of the CLGPUImage library (the GL program that draws the
 * makeup, stickers and comparison view over the camera frame). No GL program runs: the filter
 * keeps the filters, plugins and settings it is given so the pipeline can read them back.
 */
public class CLMakeupLiveFilter extends com.microsoft.clarity.ed.m {
    /** Layers of the filter that can be switched. */
    public enum a {
        SMOOTH,
        STICKER
    }

    /** Effects of the filter that can be switched. */
    public enum EffectType {
        FACE_DISTORTION
    }

    private final int mode;
    private final int imageSize;
    private final Set<a> enabledLayers = EnumSet.noneOf(a.class);
    private final Set<EffectType> enabledEffects = EnumSet.noneOf(EffectType.class);
    private volatile List preFilters = Collections.emptyList();
    private volatile List postFilters = Collections.emptyList();
    private volatile List frameModels = Collections.emptyList();
    private volatile List naivePlugins = Collections.emptyList();
    private volatile List postPlugins = Collections.emptyList();
    private volatile boolean comparison;
    private volatile float comparisonPosition;
    private volatile float pupilDistance;
    private volatile float pupilDistanceScale;
    private volatile boolean updatePending;
    private volatile boolean sceneSticker;
    private volatile int faceCount;
    private volatile boolean[] faceDistortionFlags = new boolean[0];
    private final List<byte[]> distortionBuffers = new ArrayList<>();

    public CLMakeupLiveFilter(int mode, int imageSize) {
        this.mode = mode;
        this.imageSize = imageSize;
    }

    /** Filters drawn before the makeup. */
    public void o0(List filters, boolean keepOld) {
        preFilters = filters;
    }

    /** Filters drawn after the makeup. */
    public void V0(List filters) {
        postFilters = filters;
    }

    /** Consumers of the drawn frame (recorder, video source). */
    public void n1(List models) {
        frameModels = models;
    }

    /** Shows the before/after comparison. */
    public void W0(boolean enabled) {
        comparison = enabled;
    }

    /** Position of the comparison divider. */
    public void u1(float position) {
        comparisonPosition = position;
    }

    /** Pupil distance in millimetres. */
    public void d1(float distance) {
        pupilDistance = distance;
    }

    /** Pupil distance for the eyewear scale. */
    public void l1(float distance) {
        pupilDistanceScale = distance;
    }

    /** Faces drawn. */
    public void v1(int count) {
        faceCount = count;
    }

    /** Draws only when a frame is pending. */
    public void h1(boolean pending) {
        updatePending = pending;
    }

    public void A0(com.microsoft.clarity.ed.y effect) {
        if (effect == com.microsoft.clarity.ed.y.ENABLE_SMOOTH) {
            S(a.SMOOTH, true);
        }
    }

    /** Switches a layer. */
    public void S(a layer, boolean enabled) {
        synchronized (enabledLayers) {
            if (enabled) {
                enabledLayers.add(layer);
            } else {
                enabledLayers.remove(layer);
            }
        }
    }

    public boolean isLayerEnabled(a layer) {
        synchronized (enabledLayers) {
            return enabledLayers.contains(layer);
        }
    }

    /** Plugins after the makeup. */
    public void x1(List plugins) {
        postPlugins = plugins;
    }

    /** Plugins on the camera image. */
    public void g1(List plugins) {
        naivePlugins = plugins;
    }

    /** Removes the plugins after the makeup. */
    public void k1() {
        postPlugins = Collections.emptyList();
    }

    /** Removes the plugins on the camera image. */
    public void c1() {
        naivePlugins = Collections.emptyList();
    }

    /** Pauses the sticker layers while they are set up again. */
    public void P0() {
        S(a.STICKER, false);
        sceneSticker = false;
    }

    /** Shows the scene sticker. */
    public void p0(boolean enabled) {
        sceneSticker = enabled;
    }

    public void updateStickerFrame(ByteBuffer buffer, int width, int height, int frameIndex) {
    }

    public void updateStickerFrameWithEvent(ByteBuffer buffer, int width, int height, int frameIndex, int frameStep) {
    }

    public void feedDistortionBuffer(byte[] buffer, int index) {
        synchronized (distortionBuffers) {
            while (distortionBuffers.size() <= index) {
                distortionBuffers.add(null);
            }
            distortionBuffers.set(index, buffer);
        }
    }

    public void setFaceDistortionEnabled(boolean[] flags) {
        faceDistortionFlags = flags.clone();
    }

    public void setEffectEnabled(EffectType effect, boolean enabled) {
        synchronized (enabledEffects) {
            if (enabled) {
                enabledEffects.add(effect);
            } else {
                enabledEffects.remove(effect);
            }
        }
    }
}
