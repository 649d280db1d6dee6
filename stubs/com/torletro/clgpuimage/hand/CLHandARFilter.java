package com.torletro.clgpuimage.hand;

import java.util.Arrays;

/**
 * Stand-in for the hand AR filter of the CLGPUImage library (draws nails and wrist objects on a
 * tracked hand). No GL program runs; only its parameter types are used, as plain data.
 */
public class CLHandARFilter {
    /** Finish of a nail polish. */
    public enum NailFinishType {
        NailFinishCream,
        NailFinishMatte,
        NailFinishShimmerCoarse,
        NailFinishShimmerFine,
        NailFinishMetallic,
        NailFinishSheer,
        NailFinishJelly,
        NailFinishTextured,
        NailFinishPearl
    }

    public enum NailTipMode {
        NAIL_TIP_DEFAULT,
        NAIL_TIP_CUSTOMIZED
    }

    public static class HandARMetadata {
        public enum CurrentVTOMode {
            NailPolishVTOMode,
            NailTipVTOMode
        }
    }

    /** An image drawn on a nail, RGBA. */
    public static class NailArtImage {
        public byte[] buffer;
        public int width;
        public int height;
    }

    /** The outline of a nail tip, RGBA. */
    public static class NailTipShape {
        public byte[] buffer;
        public int width;
        public int height;
    }

    public static class NailTipParameter {
        public int m_nail_tip_mode;
        public float m_aspect_ratio;
    }

    /** The physically based finish of one nail. */
    public static class NailPbrFinish {
        public String skuGuid;
        public String skuItemGuid;
        public String paletteGuid;
        public String wearingStyleGuid;
        public Object payload;
        public boolean is_enabled;
        public int[] color = new int[3];
        public int transparency;
        public float roughness;
        public float reflection;
        public float contrast;
        public float glitter_opacity;
        public float texture_granularity;
        public float shimmer_granularity;
        public int finish_type;
        public boolean is_nail_art;
        public HandARMetadata.CurrentVTOMode vtoMode = HandARMetadata.CurrentVTOMode.NailPolishVTOMode;
    }

    /** The nails of a hand, thumb first. */
    public static class HandARParameters {
        private static final int NAILS = 5;

        public float skin_smooth_intensity;
        public float skin_smooth_color_intensity;
        public String lookGuid;
        public boolean is_pbr;
        public NailPbrFinish[] nail_pbr_finish = new NailPbrFinish[NAILS];
        public NailArtImage[] nail_art_images = new NailArtImage[NAILS];
        public boolean[] is_nail_art_image_changed = new boolean[NAILS];
        public NailTipParameter[] nail_tip_parameter = new NailTipParameter[NAILS];
        public NailTipShape[] nail_tip_shapes = new NailTipShape[NAILS];
        public boolean[] is_nail_tip_shape_changed = new boolean[NAILS];

        public HandARParameters() {
            for (int i = 0; i < NAILS; i++) {
                nail_pbr_finish[i] = new NailPbrFinish();
                nail_art_images[i] = new NailArtImage();
                nail_tip_parameter[i] = new NailTipParameter();
                nail_tip_shapes[i] = new NailTipShape();
            }
        }

        /** A copy whose arrays can be changed without touching this one; the entries are shared. */
        public HandARParameters duplicate() {
            final HandARParameters copy = new HandARParameters();
            copy.skin_smooth_intensity = skin_smooth_intensity;
            copy.skin_smooth_color_intensity = skin_smooth_color_intensity;
            copy.lookGuid = lookGuid;
            copy.is_pbr = is_pbr;
            copy.nail_pbr_finish = Arrays.copyOf(nail_pbr_finish, NAILS);
            copy.nail_art_images = Arrays.copyOf(nail_art_images, NAILS);
            copy.is_nail_art_image_changed = Arrays.copyOf(is_nail_art_image_changed, NAILS);
            copy.nail_tip_parameter = Arrays.copyOf(nail_tip_parameter, NAILS);
            copy.nail_tip_shapes = Arrays.copyOf(nail_tip_shapes, NAILS);
            copy.is_nail_tip_shape_changed = Arrays.copyOf(is_nail_tip_shape_changed, NAILS);
            return copy;
        }
    }
}
