package com.torletro.clgpuimage.cosmetic;

/**
 * Stand-in for the sticker filter of the CLGPUImage library; only its per-frame sticker flags are
 * used.
 */
public class CLStickerLiveFilter {
    /** What the tracker reports for the stickers of one frame step. */
    public static class StickerData {
        public boolean[] reset_decoder = new boolean[0];
        public boolean[] is_face_sticker_displayed = new boolean[0];
        public boolean[] reset_scene_decoder = new boolean[0];
        public boolean[] is_scene_displayed = new boolean[0];
    }
}
