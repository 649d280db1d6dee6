/*
 * Keeps the foreground and background GPUImageBackgroundFilter layers in step with one background
 * setting. A BackgroundHelper built for each setting loads its stickers at construction: still
 * images become pixel buffers that renderFrame pushes to the filters, and animated ones become
 * BackgroundDecodeInfo decoders that decodeFrames drives either frame by frame or all at once.
 * setBackgroundSetting swaps helpers when the setting changes by name, resetting the old decoders,
 * passing their ids back to the renderer and clearing the filters' frames and images first; flush
 * does the same teardown, but only when animated stickers are loaded. Decoders apply their frames
 * while holding the lock given to create.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import android.content.Context;
import android.graphics.Bitmap;

import com.torletro.clgpuimage.cosmetic.GPUImageBackgroundFilter;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * BackgroundFilterManager is a internal helper class to manage background/foreground filter.
 */

public final class BackgroundFilterManager {

    /**
     * Filters of the foreground and the background layer.
     */
    final GPUImageBackgroundFilter foregroundFilter;
    final GPUImageBackgroundFilter backgroundFilter;

    /**
     * Provides the decoder ids and backs the decoders of the animated stickers.
     */
    final com.microsoft.clarity.tp.c renderer;

    /**
     * When set, each animated sticker is decoded up to its best frame at once instead of frame by frame.
     */
    final boolean singleDecode;

    /**
     * Guards the frame updates of the filters.
     */
    final Object lock;

    /**
     * Setting whose stickers are loaded into pendingHelper; null until the first
     * setBackgroundSetting call and again after a flush that tore down animated stickers, which
     * forces the next setBackgroundSetting to rebuild.
     */
    private BackgroundSettingHolder backgroundSetting;
    /**
     * This initializer runs before the constructor assigns the filters, so the first helper sees
     * both filters as null, toggles nothing and loads nothing; its empty lists let renderFrame,
     * decodeFrames and flush run before any setting is set.
     */
    private BackgroundHelper pendingHelper = new BackgroundHelper(this, new BackgroundSettingHolder(null));
    private Context context;

    private BackgroundFilterManager(final Context context, final com.microsoft.clarity.tp.c renderer, final GPUImageBackgroundFilter backgroundFilter, final GPUImageBackgroundFilter foregroundFilter, final boolean singleDecode, final Object lock) {
        // The application context is kept instead of the caller's context, since it lives as long
        // as the process.
        this.context = context.getApplicationContext();
        this.backgroundFilter = backgroundFilter;
        this.foregroundFilter = foregroundFilter;
        this.renderer = renderer;
        this.singleDecode = singleDecode;
        this.lock = lock;
    }

    public static BackgroundFilterManager create(final Context context, final com.microsoft.clarity.tp.c renderer, final GPUImageBackgroundFilter background, final GPUImageBackgroundFilter foreground, final boolean singleDecode, final Object lock) {
        return new BackgroundFilterManager(context, renderer, background, foreground, singleDecode, lock);
    }

    /**
     * get RGBA buffer from  Bitmap
     *
     * @param bm Bitmap
     * @return RGBA buffer
     */
    public static byte[] toRgbaBytes(Bitmap bm) {
        // Throws NullPointerException with this message on a null bitmap; loadStickers relies on
        // this, because its catch logs the failure and skips the sticker.
        Objects.requireNonNull(bm, "bitmap is null!!!");
        int w = bm.getWidth();
        int h = bm.getHeight();
        // Bytes per row, which can exceed width × 4 when rows are padded.
        int stride = bm.getRowBytes();
        // A bitmap is rejected only when it is not ARGB_8888 and its integer bytes per pixel
        // (stride / width) is not 4; for example width 3 and stride 16 gives 5, which is rejected
        // for any other config.
        if (bm.getConfig() != Bitmap.Config.ARGB_8888 && stride / w != 4) {
            throw new IllegalArgumentException("Unsupported bitmap!!! config=" + bm.getConfig() + ", stride=" + stride + ", width=" + w);
        }

        // The buffer takes whole rows including padding, so its size is stride × height.
        final ByteBuffer data = ByteBuffer.allocate(stride * h);
        bm.copyPixelsToBuffer(data);
        final byte[] originData = data.array();
        // Without row padding the backing array is already tightly packed and is returned as is,
        // for example width 100 with stride 400.
        if (w == stride / 4)
            return originData;

        // Otherwise each row is repacked: with width 3 and stride 16, row y starts at byte 16y in
        // the source and 12y in the target, and 12 bytes are copied, dropping 4 padding bytes per
        // row.
        final byte[] targetData = new byte[(w * h) << 2];
        for (int y = 0; y < h; ++y) {
            final int src = y * stride;
            // y * w << 2 parses as (y * w) << 2, since multiplication binds tighter than a shift.
            final int dst = y * w << 2;
            System.arraycopy(originData, src, targetData, dst, w << 2);
        }

        return targetData;
    }

    /**
     * call drawStatic to render image
     */
    public final void renderFrame() {
        // Only still images are sent here; animated frames reach the filters through decodeFrames.
        pendingHelper.drawStatic();
    }

    /**
     * Replaces the current setting unless it has the same name, releasing the resources of the previous one.
     *
     * @param bs BackgroundSettingHolder object
     */
    public final void setBackgroundSetting(BackgroundSettingHolder bs) {
        // A null current setting or a null new one always forces a rebuild; otherwise only a
        // different name does, so a holder with the same name keeps the loaded stickers and the
        // old holder.
        if (backgroundSetting == null || bs == null || !backgroundSetting.isSameSetting(bs)) {

            backgroundSetting = bs;
            // Each decoder is reset before its id is handed to renderer.g0, then the list and the
            // filter's animated frames are cleared so nothing of the old helper's animation stays
            // on screen.
            for (BackgroundDecodeInfo decodeInfo : pendingHelper.backgroundAnimated) {
                decodeInfo.reset();
                renderer.g0(decodeInfo.decoderId);
            }
            pendingHelper.backgroundAnimated.clear();
            backgroundFilter.clearAnimatedFrames();

            for (BackgroundDecodeInfo decodeInfo : pendingHelper.foregroundAnimated) {
                decodeInfo.reset();
                renderer.g0(decodeInfo.decoderId);
            }
            pendingHelper.foregroundAnimated.clear();
            foregroundFilter.clearAnimatedFrames();

            pendingHelper.backgroundStatic.clear();
            pendingHelper.foregroundStatic.clear();
            pendingHelper.owner.foregroundFilter.clearStaticImages();
            pendingHelper.owner.backgroundFilter.clearStaticImages();
            // The old helper is marked released before it is replaced.
            pendingHelper.released = true;
            // Building the new helper enables or disables both filters depending on whether bs
            // carries a config and, if it does, loads all of its stickers on the calling thread.
            pendingHelper = new BackgroundHelper(this, bs);
        }
    }

    /**
     * Call decodeAnimated in BackgroundHelper to obtain next frames.
     */
    public final void decodeFrames() {
        // Each call advances or fully decodes every animated sticker, depending on singleDecode.
        pendingHelper.decodeAnimated();
    }

    /**
     * Resets the animated decoders and releases the current resources if any animated sticker is loaded.
     */
    public final void flush() {
        // Decoders are reset even when no animated sticker is loaded; in that case the method
        // stops here, leaving static images and the current setting in place.
        pendingHelper.resetAnimated();
        if (pendingHelper.backgroundAnimated.isEmpty() && pendingHelper.foregroundAnimated.isEmpty()) {
            return;
        }

        // Same teardown as in setBackgroundSetting, except that the emptied helper is kept rather
        // than replaced.
        for (BackgroundDecodeInfo decodeInfo : pendingHelper.backgroundAnimated) {
            decodeInfo.reset();
            renderer.g0(decodeInfo.decoderId);
        }
        pendingHelper.backgroundAnimated.clear();
        backgroundFilter.clearAnimatedFrames();

        for (BackgroundDecodeInfo decodeInfo : pendingHelper.foregroundAnimated) {
            decodeInfo.reset();
            renderer.g0(decodeInfo.decoderId);
        }
        pendingHelper.foregroundAnimated.clear();
        foregroundFilter.clearAnimatedFrames();

        pendingHelper.backgroundStatic.clear();
        pendingHelper.foregroundStatic.clear();
        pendingHelper.owner.foregroundFilter.clearStaticImages();
        pendingHelper.owner.backgroundFilter.clearStaticImages();
        pendingHelper.released = true;
        // Clearing the setting makes the next setBackgroundSetting call rebuild even for a setting
        // with the same name.
        backgroundSetting = null;
    }

    /**
     * Each BackgroundHelper is assigned to a  BackgroundSettingHolder.
     * Both static(still)/animated stickers are belong to it.
     */
    static final class BackgroundHelper {

        /**
         * for static stickers.
         */
        private final List<StaticImage> backgroundStatic = new ArrayList<>();
        private final List<StaticImage> foregroundStatic = new ArrayList<>();

        /**
         * for animated stickers, they need decoder to decode
         */
        private final List<BackgroundDecodeInfo> backgroundAnimated = new ArrayList<>();
        private final List<BackgroundDecodeInfo> foregroundAnimated = new ArrayList<>();

        private final BackgroundFilterManager owner;
        /**
         * May be null or hold a null config; either leaves the helper empty with both filters
         * disabled.
         */
        private final BackgroundSettingHolder setting;

        /**
         * indicates whether the resources of {@link BackgroundHelper} related are released.
         */
        private boolean released;

        private BackgroundHelper(final BackgroundFilterManager bfm, final BackgroundSettingHolder setting) {
            this.owner = bfm;
            this.setting = setting;
            boolean hasValue = setting != null && setting.getBackgroundSetting() != null;

            // The filter checks matter for the helper created by the manager's field initializer,
            // which runs before the filters are assigned.
            if (bfm != null) {
                if (bfm.foregroundFilter != null) {
                    bfm.foregroundFilter.setEnabled(hasValue);
                }
                if (bfm.backgroundFilter != null) {
                    bfm.backgroundFilter.setEnabled(hasValue);
                }

                if (hasValue) {
                    loadStickers(bfm);
                }
            }
        }

        /**
         * Loads the static images and creates the decoders of the animated stickers of the setting.
         */
        private void loadStickers(final BackgroundFilterManager bfm) {
            // foreground
            for (BackgroundSettingHolder.StickerItem sticker : setting.getBackgroundSetting().foregroundStickers) {
                // Any sticker type other than exactly "animated" is loaded as a still image.
                if (sticker.stickerType.equals("animated")) {
                    // The value from renderer.f0() becomes the decoder id of the new decoder, and
                    // bestFrameIndex becomes the image index its decodeAll stops after.
                    int handle = bfm.renderer.f0();
                    foregroundAnimated.add(new BackgroundDecodeInfo.AnimatedForegroundDecodeInfo(bfm, sticker, setting.getBackgroundSetting().directory, handle, sticker.bestFrameIndex));
                } else {
                    Bitmap fgBitmap = com.microsoft.clarity.iq.a.b(com.microsoft.clarity.cp.a.d(), setting.getBackgroundSetting().directory + "/" + sticker.fileName, com.microsoft.clarity.iq.a.a);
                    // Any exception while converting, including the NullPointerException for a
                    // null bitmap or the IllegalArgumentException for an unsupported layout, is
                    // logged and the sticker is skipped.
                    try {
                        byte[] buffer = BackgroundFilterManager.toRgbaBytes(fgBitmap);
                        foregroundStatic.add(new StaticImage(ByteBuffer.wrap(buffer), com.microsoft.clarity.gd.b.a.a(sticker.alignMode), fgBitmap.getWidth(), fgBitmap.getHeight()));
                    } catch (Exception e) {
                        com.microsoft.clarity.rp.q.f("BackgroundHelper", "setup foreground static effect failed. path: " + setting.getBackgroundSetting().directory + "/" + sticker.fileName, e);
                    }
                }
            }

            // background
            for (BackgroundSettingHolder.StickerItem sticker : setting.getBackgroundSetting().backgroundStickers) {
                if (sticker.stickerType.equals("animated")) {
                    int handle = bfm.renderer.f0();
                    backgroundAnimated.add(new BackgroundDecodeInfo.AnimatedBackgroundDecodeInfo(bfm, sticker, setting.getBackgroundSetting().directory, handle, sticker.bestFrameIndex));
                } else {
                    Bitmap bgBitmap = com.microsoft.clarity.iq.a.b(com.microsoft.clarity.cp.a.d(), setting.getBackgroundSetting().directory + "/" + sticker.fileName, com.microsoft.clarity.iq.a.a);
                    // Background stills take a different path: a null bitmap is logged and
                    // skipped, and getByteCount bytes are copied as the bitmap stores them,
                    // without the row repacking of toRgbaBytes.
                    if (bgBitmap != null) {
                        ByteBuffer buffer = ByteBuffer.allocate(bgBitmap.getByteCount());
                        bgBitmap.copyPixelsToBuffer(buffer);
                        backgroundStatic.add(new StaticImage(buffer, com.microsoft.clarity.gd.b.a.a(sticker.alignMode), bgBitmap.getWidth(), bgBitmap.getHeight()));
                    } else {
                        com.microsoft.clarity.rp.q.f("BackgroundHelper", "backgroundBitmap is null. path: " + setting.getBackgroundSetting().directory + "/" + sticker.fileName, new com.microsoft.clarity.fp.a());

                    }
                }
            }
        }

        /**
         * With singleDecode each sticker is decoded up to its best frame, sleeping 10 ms between
         * frames on the calling thread, and that frame is applied; otherwise each sticker decodes
         * at most one frame, and only if it is due.
         */
        private void decodeAll(final Iterable<BackgroundDecodeInfo> pending) {
            for (BackgroundDecodeInfo pd : pending) {
                if (owner.singleDecode) {
                    pd.decodeAll();
                } else {
                    pd.advance();
                }
            }
        }

        /**
         * Applies the static foreground and background images to their filters.
         */
        final void drawStatic() {
            // The same buffers are sent again on every call, foreground images before background
            // ones.
            for (StaticImage si : foregroundStatic) {
                owner.foregroundFilter.setStaticImage(si.buffer, si.width, si.height, si.alignMode, true);
            }

            for (StaticImage si : backgroundStatic) {
                owner.backgroundFilter.setStaticImage(si.buffer, si.width, si.height, si.alignMode, true);
            }
        }

        /**
         * Decode the frames of the foreground & background animation
         */
        final void decodeAnimated() {
            // Foreground decoders run before background ones, so with singleDecode the background
            // waits for all foreground decoding.
            decodeAll(foregroundAnimated);
            decodeAll(backgroundAnimated);
        }

        /**
         * Reset all animation
         */
        final void resetAnimated() {
            // BackgroundDecodeInfo.reset leaves each decoder's frame timing as it is.
            for (BackgroundDecodeInfo pending : foregroundAnimated) {
                pending.reset();
            }
            // Reset background decoders
            for (BackgroundDecodeInfo decodeInfo : backgroundAnimated) {
                decodeInfo.reset();
            }
        }

        /**
         * RGBA data of a static sticker.
         */
        private static final class StaticImage {
            /**
             * Keeps the pixel data, its size and the converted align mode until drawStatic sends
             * them to a filter.
             */
            private ByteBuffer buffer;
            private com.microsoft.clarity.gd.b.a alignMode;
            private int width;
            private int height;

            private StaticImage(final ByteBuffer buffer, final com.microsoft.clarity.gd.b.a alignMode, final int width, final int height) {
                this.buffer = buffer;
                this.alignMode = alignMode;
                this.width = width;
                this.height = height;
            }
        }
    }
}
