/*
 * Loads a sticker file into a native decoder keyed by an integer handle, sizes a direct buffer at
 * four bytes per pixel from the reported dimensions (zero bytes when loading fails), and decodes
 * frames into it. decodeNextFrame paces frames by the interval each decode returns and applies the
 * buffer to the owner's live filter under filterLock; the two subclasses differ only in which
 * live-filter update they call. When the sticker event has a matched distortion, the
 * FaceDistortionHelper is activated with frameStep after each applied frame and deactivated when
 * decoding is not forced or fails.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Decodes the frames of a sticker and applies them to the live filter of a {@link StickerHelper}.
 */
abstract class ForegroundDecodeInfo {
    final StickerHelper owner;
    /**
     * width / height of data
     */
    final int width, height;

    private FaceDistortionHelper decoder;

    private int handle;

    final int bestFrameIndex;

    final int frameStep;


    /**
     * buffer used to receive data of per image
     */
    final ByteBuffer buffer;

    private final NativeFilterApi foregroundDecoder;

    /**
     * whether the distortion helper is notified about applied frames
     */
    private final boolean shouldRelease;

    /**
     * next playback time will be calculated here
     */

    private long startTimeMillis;

    private ForegroundDecodeInfo(final DecodeInfoParams info) {
        owner = info.owner;
        decoder = info.decoder;
        // The frame index from the params serves as the handle for every native decoder call.
        handle = info.frameIndex;
        bestFrameIndex = info.bestFrame;
        frameStep = info.stepSize;
        foregroundDecoder = NativeFilterApi.NativeFilterApiBase.create(info.owner.engine);
        shouldRelease = info.hasEvents;
        com.microsoft.clarity.as.a hWidth = new com.microsoft.clarity.as.a(),
                hHeight = new com.microsoft.clarity.as.a();
        initDecoder();
        // The loop flag is true only for the three ONCE event triggers checked in
        // DecodeInfoParams.
        if (foregroundDecoder.loadFile(handle, info.stickerPath, info.looping, hWidth, hHeight)) {
            width = hWidth.value;
            height = hHeight.value;
        } else {
            com.microsoft.clarity.rp.q.o("DecodeInfo", "Call asyncDecode() failed!!! stickerPath=" + info.stickerPath);
            width = height = 0;
        }

        buffer = ByteBuffer.allocateDirect(width * height << 2);
    }

    /**
     * if {@link #shouldRelease} then invoke {@link FaceDistortionHelper#deactivate(int)}
     */
    private void releaseFrame() {
        if (shouldRelease) {
            decoder.deactivate(frameStep);
        }
    }

    /**
     * apply frame by {@link  #buffer}
     */
    abstract void applyFrame();

    /**
     * decode next frame
     */
    final void decodeNextFrame(final boolean force) {
        // Without force no frame is decoded; the distortion is only deactivated.
        if (!force) {
            releaseFrame();
            return;
        }
        long cur = System.currentTimeMillis();
        // A start time of zero means the first call or a call after resetDecoder, so the first
        // frame is due at once.
        if (startTimeMillis <= 0)
            startTimeMillis = cur;
        // A frame that is not yet due leaves the distortion state unchanged.
        if (cur < startTimeMillis) return;
        final com.microsoft.clarity.as.a hIntervalMs = new com.microsoft.clarity.as.a(),
                hImageIndex = new com.microsoft.clarity.as.a(),
                hErrorCode = new com.microsoft.clarity.as.a();
        if (foregroundDecoder.process(handle, buffer, width, height, hIntervalMs, hImageIndex, hErrorCode)) {
            ((Buffer) buffer).rewind();
            synchronized (owner.filterLock) {
                applyFrame();
                if (shouldRelease) {
                    decoder.activate(frameStep);
                }
            }
            // Example: due at 1040 with a 40 ms interval gives 1080; if the thread stalled until
            // 3000, the floor of 2500 makes the next frame due at once, so no more than 500 ms of
            // backlog is chased.
            startTimeMillis += hIntervalMs.value;
            startTimeMillis = Math.max(cur - 500, startTimeMillis);
        } else {
            com.microsoft.clarity.rp.q.o("DecodeInfo", "Call getNextImage() failed!!!");
            // A failed decode deactivates the distortion, just as an unforced call does.
            releaseFrame();
        }
    }

    final void resetDecoder() {
        foregroundDecoder.isSupported(handle);
        // Zeroing the start time makes the next forced call decode immediately.
        startTimeMillis = 0;
    }

    final void initDecoder() {
        foregroundDecoder.isActive(handle);
    }

    static final class DecodeInfoParams {
        private final StickerHelper owner;
        private final FaceDistortionHelper decoder;
        private final String stickerPath;
        private final int frameIndex, bestFrame, stepSize;
        private final boolean looping;
        private final boolean hasEvents;

        DecodeInfoParams(final StickerHelper sh, final FaceDistortionHelper fdh, final FunStickerTemplate.StickerEvent event, final String rootDir, final int frameIndex, final int bestFrame, final int stepSize) {
            owner = sh;
            decoder = fdh;
            this.frameIndex = frameIndex;
            this.bestFrame = bestFrame;
            this.stepSize = stepSize;
            stickerPath = event.prefixWithFileName(rootDir);
            final int evtIdx = event.getEventIndex();
            // Computed from the event's trigger index against the ordinals of the three ONCE
            // triggers.
            looping = evtIdx == FunStickerTemplate.StickerEvent.SupportedEventTrigger.EYE_BLINKING_EVENT_ONCE.ordinal() || evtIdx == FunStickerTemplate.StickerEvent.SupportedEventTrigger.MOUTH_OPENING_EVENT_ONCE.ordinal() || evtIdx == FunStickerTemplate.StickerEvent.SupportedEventTrigger.MOUTH_CLOSING_EVENT_ONCE.ordinal();
            // Only events with a matched distortion drive the FaceDistortionHelper.
            hasEvents = event.matchedDistortion != null;
        }
    }

    static final class StaticDecodeInfo extends ForegroundDecodeInfo {
        StaticDecodeInfo(final DecodeInfoParams info) {
            super(info);
        }

        @Override
        final void applyFrame() {
            owner.liveFilter.updateStickerFrame(buffer, width, height, bestFrameIndex);
        }
    }

    static final class AnimatedDecodeInfo extends ForegroundDecodeInfo {
        AnimatedDecodeInfo(final DecodeInfoParams info) {
            super(info);
        }

        @Override
        final void applyFrame() {
            owner.liveFilter.updateStickerFrameWithEvent(buffer, width, height, bestFrameIndex, frameStep);
        }
    }
}
