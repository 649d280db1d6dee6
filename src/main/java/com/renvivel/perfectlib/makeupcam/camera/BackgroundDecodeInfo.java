package com.renvivel.perfectlib.makeupcam.camera;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Decodes an animated background/foreground sticker and applies its frames to a background filter.
 */
abstract class BackgroundDecodeInfo {

    /**
     * Decoder id obtained from the renderer of the owner.
     */
    final int decoderId;

    /**
     * The manager this sticker belongs to.
     */
    final BackgroundFilterManager owner;

    /**
     * Size of the decoded frames, 0 if the file could not be loaded.
     */
    final int width, height;

    /**
     * Receives the data of the decoded frame.
     */
    final ByteBuffer buffer;

    /**
     * Image index up to which {@link #decodeAll()} decodes.
     */
    private int lastImageIndex;

    /**
     * background path
     */
    private String backgroundPath;

    private boolean paused;

    protected String alignMode;

    private final NativeFilterApi decoder;

    /**
     * Time at which the next frame is due.
     */
    private long startTimeMillis;

    /**
     * Loads the sticker file at directory + "/" + fileName. If loading fails, width and height
     * stay 0 and the frame buffer is empty.
     */
    private BackgroundDecodeInfo(final BackgroundFilterManager bfm, final BackgroundSettingHolder.StickerItem sticker, final String directory, final int decoderId, final int lastImageIndex) {
        owner = bfm;
        this.decoderId = decoderId;
        this.lastImageIndex = lastImageIndex;
        backgroundPath = directory + "/" + sticker.fileName;
        paused = false;
        alignMode = sticker.alignMode;
        decoder = NativeFilterApi.NativeFilterApiBase.create(bfm.renderer);
        com.microsoft.clarity.as.a hWidth = new com.microsoft.clarity.as.a(),
                hHeight = new com.microsoft.clarity.as.a();
        // Resets the decoder before loadFile so that loading starts from a fresh state.
        reset();
        if (decoder.loadFile(decoderId, backgroundPath, false, hWidth, hHeight)) {
            width = hWidth.value;
            height = hHeight.value;
        } else {
            com.microsoft.clarity.rp.q.o("BackgroundDecodeInfo", "Call asyncDecode() failed!!! backgroundPath=" + backgroundPath);
            width = height = 0;
        }

        // Four bytes per pixel, for example 320x240 gives 307200 bytes. The capacity is 0 when the
        // load failed.
        buffer = ByteBuffer.allocateDirect((width * height) << 2);
    }

    /**
     * apply the frame to the related filter
     */
    abstract void applyFrame();

    /**
     * Decodes the next frame once it is due and applies it.
     */
    final void advance() {
        long cur = System.currentTimeMillis();
        // A start time of 0 or less marks the first call, so the first frame is due at once.
        if (startTimeMillis <= 0)
            startTimeMillis = cur;
        // The next frame is not due yet.
        if (cur < startTimeMillis) return;
        final com.microsoft.clarity.as.a hIntervalMs = new com.microsoft.clarity.as.a(),
                hImageIndex = new com.microsoft.clarity.as.a(),
                hErrorCode = new com.microsoft.clarity.as.a();
        if (decoder.process(decoderId, buffer, width, height, hIntervalMs, hImageIndex, hErrorCode)) {
            ((Buffer) buffer).rewind();
            // Frames are applied under the owner's lock so that a filter is never read while it is
            // half updated.
            synchronized (owner.lock) {
                applyFrame();
            }
            // Moves the due time forward by the frame interval. It may never fall more than 500 ms
            // behind now. For example, cur=10000, start=9000 and interval=40 give max(9500, 9040)
            // = 9500, so a stall cannot cause a burst of catch-up frames.
            startTimeMillis += hIntervalMs.value;
            startTimeMillis = Math.max(cur - 500, startTimeMillis);
        } else {
            // The due time is left unchanged, so the next call retries.
            com.microsoft.clarity.rp.q.o("BackgroundDecodeInfo", "Call getNextImage() failed!!!");
        }
    }


    /**
     * Decodes frames until the image index passes {@link #lastImageIndex} or the end is reached,
     * then applies the last decoded frame.
     */
    final void decodeAll() {
        decoder.isSupported(decoderId);
        int curImageIndex = 0;
        try {
            boolean ret = false;
            // The loop stops once the decoded image index passes lastImageIndex, at the end of
            // the stream, or when a decode call fails.
            while (curImageIndex <= lastImageIndex) {
                com.microsoft.clarity.as.a hIntervalMs = new com.microsoft.clarity.as.a(),
                        hImageIndex = new com.microsoft.clarity.as.a(),
                        hErrorCode = new com.microsoft.clarity.as.a();
                try {
                    ret = decoder.process(decoderId, buffer, width, height, hIntervalMs, hImageIndex, hErrorCode);
                } catch (Throwable t) {
                    com.microsoft.clarity.rp.q.f("BackgroundDecodeInfo", "Call getNextImage() failed", t);
                    break;
                }

                if (ret) {
                    // An index of -1 means no more images. The frame from the previous success is
                    // kept.
                    if (hImageIndex.value == -1)
                        break;
                    ((Buffer) buffer).rewind();
                    curImageIndex = hImageIndex.value;
                    com.microsoft.clarity.rp.q.n("BackgroundDecodeInfo", "Success! next image index=" + hImageIndex.value);
                } else {
                    break;
                }

                // Waits 10 ms between decode calls.
                Thread.sleep(10);
            }
            // ret reflects only the last process call, so a failure on the final call applies
            // nothing.
            if (ret) {
                synchronized (owner.lock) {
                    applyFrame();
                }
            } else {
                com.microsoft.clarity.rp.q.o("BackgroundDecodeInfo", "Call getNextImage() failed!!!");
            }

        } catch (InterruptedException e) {
            // Restores the interrupt flag so that callers can still see the interrupt.
            Thread.currentThread().interrupt();
        }
    }

    final void reset() {
        decoder.isActive(decoderId);
    }

    /**
     * Applies the frames to the background filter.
     */
    static final class AnimatedBackgroundDecodeInfo extends BackgroundDecodeInfo {
        AnimatedBackgroundDecodeInfo(BackgroundFilterManager backgroundFilterManager, BackgroundSettingHolder.StickerItem sticker, String directory, int handle, int decoderId) {
            super(backgroundFilterManager, sticker, directory, handle, decoderId);
        }

        @Override
        final void applyFrame() {
            owner.backgroundFilter.setAnimatedFrame(buffer, width, height, com.microsoft.clarity.gd.b.a.a(alignMode), false);
        }
    }

    /**
     * Applies the frames to the foreground filter.
     */
    static final class AnimatedForegroundDecodeInfo extends BackgroundDecodeInfo {
        AnimatedForegroundDecodeInfo(BackgroundFilterManager backgroundFilterManager, BackgroundSettingHolder.StickerItem sticker, String directory, int handle, int decoderId) {
            super(backgroundFilterManager, sticker, directory, handle, decoderId);
        }

        @Override
        final void applyFrame() {
            owner.foregroundFilter.setAnimatedFrame(buffer, width, height, com.microsoft.clarity.gd.b.a.a(alignMode), false);
        }
    }
}
