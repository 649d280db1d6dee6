/*
 * Describes how one nail is drawn in the try-on. A Builder collects the values, and build() makes
 * an immutable payload whose Type comes from the thumbnail path rather than being set directly.
 * Builder(NailPayload) copies a payload back into a builder, so a changed payload is made by
 * copying, setting a few values and building again. Type's flags tell callers whether the payload
 * draws nail art or a tip.
 */
package com.microsoft.clarity.nail;

import com.renvivel.perfectlib.NailPosition;
import com.renvivel.perfectlib.VtoSetting;
import com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns;

/**
 * What one nail wears: its position, its finish values and, for nail art and tips, the image that
 * draws it. The kind of payload is named by the pattern's thumbnail path (a polish color needs no
 * image); the image is the pattern's mask.
 */
public final class NailPayload implements VtoSetting.Parameter {

    /**
     * Each kind pairs the string it is named by with whether it draws nail art and whether it
     * draws a tip; only NAIL_ART has art, and only the two tip kinds have a tip.
     */
    public enum Type {
        POLISH_COLOR("polish_color", false, false),
        NAIL_ART("nail_art", true, false),
        TIP_SHAPE("tip_shape", false, true),
        TIP_IMAGE("tip_image", false, true);

        public final String value;
        private final boolean art;
        private final boolean tip;

        Type(String value, boolean art, boolean tip) {
            this.value = value;
            this.art = art;
            this.tip = tip;
        }

        public boolean hasNailArt() {
            return art;
        }

        public boolean hasNailTip() {
            return tip;
        }

        /** A path that names no other kind is a polish color. */
        static Type fromValue(String value) {
            // The whole string must equal a value, ignoring case: "Tip_Shape" gives TIP_SHAPE. A
            // null gives POLISH_COLOR, because equalsIgnoreCase(null) is false, and so does any
            // other text.
            for (Type type : values()) {
                if (type.value.equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return POLISH_COLOR;
        }
    }

    /**
     * The public fields are final and set once in the constructor, so a payload never changes
     * after build().
     */
    public final NailPosition position;
    public final Type type;
    public final MakeupPatterns.HairDyeColor color;
    /** The color a tip is drawn with when the payload has none of its own. */
    public final MakeupPatterns.HairDyeColor fallbackColor;
    public final String imagePath;
    public final String finishType;
    public final int transparency;
    public final int roughness;
    public final int reflection;
    public final int contrast;
    public final int glitterOpacity;
    public final int textureGranularity;
    public final int shimmerGranularity;
    public final float aspectRatio;
    /**
     * These package-private fields are read outside this class only from within the package,
     * including by Builder(NailPayload).
     */
    final int paletteSize;
    final int paletteIndex;
    final int patternOrder;
    final String thumbnailPath;
    final String shimmerType;

    private NailPayload(Builder builder) {
        position = builder.position;
        thumbnailPath = builder.thumbnailPath;
        // The type is derived again on every build, so a copy whose thumbnailPath is changed also
        // changes its type.
        type = Type.fromValue(thumbnailPath);
        color = builder.color;
        // fallbackColor is given the same value as color.
        fallbackColor = builder.color;
        // The builder's maskSrc becomes imagePath.
        imagePath = builder.maskSrc;
        finishType = builder.finishType;
        transparency = builder.transparency;
        roughness = builder.roughness;
        reflection = builder.reflection;
        contrast = builder.contrast;
        glitterOpacity = builder.glitterOpacity;
        textureGranularity = builder.textureGranularity;
        shimmerGranularity = builder.shimmerGranularity;
        aspectRatio = builder.aspectRatio;
        paletteSize = builder.paletteSize;
        paletteIndex = builder.paletteIndex;
        patternOrder = builder.patternOrder;
        shimmerType = builder.shimmerType;
    }

    /**
     * Nothing is required: an unset reference stays null and an unset number stays 0, and build()
     * checks none of them.
     */
    public static final class Builder {
        private NailPosition position;
        private MakeupPatterns.HairDyeColor color;
        private String maskSrc;
        private String finishType;
        private String thumbnailPath;
        private String shimmerType;
        private int transparency;
        private int roughness;
        private int reflection;
        private int contrast;
        private int glitterOpacity;
        private int textureGranularity;
        private int shimmerGranularity;
        private float aspectRatio;
        private int paletteSize;
        private int paletteIndex;
        private int patternOrder;

        public Builder() {
        }

        /** A builder holding the values of the payload, to change some of them. */
        public Builder(NailPayload from) {
            // Copies every field, including the thumbnail path, so building the copy unchanged
            // gives the same type and values.
            position = from.position;
            color = from.color;
            maskSrc = from.imagePath;
            finishType = from.finishType;
            thumbnailPath = from.thumbnailPath;
            shimmerType = from.shimmerType;
            transparency = from.transparency;
            roughness = from.roughness;
            reflection = from.reflection;
            contrast = from.contrast;
            glitterOpacity = from.glitterOpacity;
            textureGranularity = from.textureGranularity;
            shimmerGranularity = from.shimmerGranularity;
            aspectRatio = from.aspectRatio;
            paletteSize = from.paletteSize;
            paletteIndex = from.paletteIndex;
            patternOrder = from.patternOrder;
        }

        public Builder position(NailPosition value) { position = value; return this; }
        public Builder color(MakeupPatterns.HairDyeColor value) { color = value; return this; }
        public Builder maskSrc(String value) { maskSrc = value; return this; }
        public Builder finishType(String value) { finishType = value; return this; }
        /**
         * The thumbnail path is what picks the payload's Type at build().
         */
        public Builder thumbnailPath(String value) { thumbnailPath = value; return this; }
        public Builder shimmerType(String value) { shimmerType = value; return this; }
        public Builder transparency(int value) { transparency = value; return this; }
        public Builder roughness(int value) { roughness = value; return this; }
        public Builder reflection(int value) { reflection = value; return this; }
        public Builder contrast(int value) { contrast = value; return this; }
        public Builder aspectRatio(float value) { aspectRatio = value; return this; }
        public Builder paletteSize(int value) { paletteSize = value; return this; }
        public Builder paletteIndex(int value) { paletteIndex = value; return this; }
        public Builder patternOrder(int value) { patternOrder = value; return this; }

        /**
         * Each call makes a new payload from the builder's current values, so one builder can
         * build several payloads.
         */
        public NailPayload build() {
            return new NailPayload(this);
        }
    }
}
