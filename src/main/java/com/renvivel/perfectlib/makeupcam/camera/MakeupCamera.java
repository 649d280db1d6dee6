/*
 * Carries the values for applying one makeup item as one object whose fields can't be reassigned.
 * A caller fills an ApplyPayload.Builder through chained setters, each of which overwrites one
 * field and returns the same builder, then calls build(); the payload constructor copies every
 * builder field once. The builder stays mutable and can be changed and built again. Lists and
 * contour settings are passed by reference, not copied.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import java.util.List;

/**
 * What the camera is given to apply one makeup item: the pattern's placement, the colors and
 * their intensities, and the settings of the item's kind (lip liner, gloss, ombre, contour,
 * foundation). Values not set keep their defaults.
 */
public final class MakeupCamera {
    /**
     * Private and never called, so the class is never instantiated and only holds ApplyPayload.
     */
    private MakeupCamera() {
    }

    /**
     * Every field is final and set once from a Builder. Unset int fields are 0, unset floats 0.0f
     * and unset objects null, so a reader can't tell an unset value from one set to zero.
     */
    public static final class ApplyPayload {
        public final int glossIntensity;
        public final int glossShininess;
        /**
         * Typed as Object, so any value or null is accepted, and a reader has to check its type
         * before use.
         */
        public final Object lipLinerType;
        public final int lipLinerThickness;
        public final int lipLinerFeather;
        public final float linerWidth;
        public final float linerBlur;
        public final float linerOffset;
        /**
         * The List fields hold the very lists the builder received. Adding to or clearing such a
         * list after build() changes what this payload shows.
         */
        public final List lipLinerPresets;
        public final List patternPalettes;
        public final int color;
        public final int colorStrength;
        public final int colorDensity;
        public final int colorRadius;
        public final float offsetX;
        public final float offsetY;
        public final float scale;
        public final float rotation;
        public final float blendMode;
        public final float width;
        public final float height;
        public final FaceContourSettings.ContourSetting highlightSetting;
        public final FaceContourSettings.ContourSetting contourSetting;
        public final List paletteGuids;
        public final List colorIntensities;
        public final List shineIntensities;
        public final float ombreRange;
        public final float ombreLineOffset;
        public final float ombreColorOffset;
        public final MakeupPatterns.PatternColorMode patternColorMode;
        public final int foundationColor;
        public final float foundationCoverage;

        /**
         * Package-private, so code outside the package gets a payload only from Builder.build().
         * It reads the builder's fields directly, so a field added to both classes must also be
         * copied here, or the payload keeps its default.
         */
        ApplyPayload(Builder builder) {
            glossIntensity = builder.glossIntensity;
            glossShininess = builder.glossShininess;
            lipLinerType = builder.lipLinerType;
            lipLinerThickness = builder.lipLinerThickness;
            lipLinerFeather = builder.lipLinerFeather;
            linerWidth = builder.linerWidth;
            linerBlur = builder.linerBlur;
            linerOffset = builder.linerOffset;
            lipLinerPresets = builder.lipLinerPresets;
            patternPalettes = builder.patternPalettes;
            color = builder.color;
            colorStrength = builder.colorStrength;
            colorDensity = builder.colorDensity;
            colorRadius = builder.colorRadius;
            offsetX = builder.offsetX;
            offsetY = builder.offsetY;
            scale = builder.scale;
            rotation = builder.rotation;
            blendMode = builder.blendMode;
            width = builder.width;
            height = builder.height;
            highlightSetting = builder.highlightSetting;
            contourSetting = builder.contourSetting;
            paletteGuids = builder.paletteGuids;
            colorIntensities = builder.colorIntensities;
            shineIntensities = builder.shineIntensities;
            ombreRange = builder.ombreRange;
            ombreLineOffset = builder.ombreLineOffset;
            ombreColorOffset = builder.ombreColorOffset;
            patternColorMode = builder.patternColorMode;
            foundationColor = builder.foundationColor;
            foundationCoverage = builder.foundationCoverage;
        }

        /**
         * Nothing here is synchronized, so a builder shared between threads may be built while
         * only partly set.
         */
        public static final class Builder {
            private int glossIntensity;
            private int glossShininess;
            private Object lipLinerType;
            private int lipLinerThickness;
            private int lipLinerFeather;
            private float linerWidth;
            private float linerBlur;
            private float linerOffset;
            private List lipLinerPresets;
            private List patternPalettes;
            private int color;
            private int colorStrength;
            private int colorDensity;
            private int colorRadius;
            private float offsetX;
            private float offsetY;
            private float scale;
            private float rotation;
            private float blendMode;
            private float width;
            private float height;
            private FaceContourSettings.ContourSetting highlightSetting;
            private FaceContourSettings.ContourSetting contourSetting;
            private List paletteGuids;
            private List colorIntensities;
            private List shineIntensities;
            private float ombreRange;
            private float ombreLineOffset;
            private float ombreColorOffset;
            private MakeupPatterns.PatternColorMode patternColorMode;
            private int foundationColor;
            private float foundationCoverage;

            /**
             * Each setter stores its argument without a range check and returns this, so calls
             * chain. For example, new Builder().setColor(c).setColorStrength(50).build() gives
             * color c, strength 50 and every other field at its default.
             */
            public Builder setGlossIntensity(int glossIntensity) {
                this.glossIntensity = glossIntensity;
                return this;
            }

            public Builder setGlossShininess(int glossShininess) {
                this.glossShininess = glossShininess;
                return this;
            }

            public Builder setLipLinerType(Object lipLinerType) {
                this.lipLinerType = lipLinerType;
                return this;
            }

            public Builder setLipLinerThickness(int lipLinerThickness) {
                this.lipLinerThickness = lipLinerThickness;
                return this;
            }

            public Builder setLipLinerFeather(int lipLinerFeather) {
                this.lipLinerFeather = lipLinerFeather;
                return this;
            }

            public Builder setLinerWidth(float linerWidth) {
                this.linerWidth = linerWidth;
                return this;
            }

            public Builder setLinerBlur(float linerBlur) {
                this.linerBlur = linerBlur;
                return this;
            }

            public Builder setLinerOffset(float linerOffset) {
                this.linerOffset = linerOffset;
                return this;
            }

            /**
             * Null is accepted and kept; the payload then holds null, not an empty list.
             */
            public Builder setLipLinerPresets(List lipLinerPresets) {
                this.lipLinerPresets = lipLinerPresets;
                return this;
            }

            public Builder setPatternPalettes(List patternPalettes) {
                this.patternPalettes = patternPalettes;
                return this;
            }

            /**
             * A second call to the same setter replaces the earlier value; only the last one
             * before build() counts.
             */
            public Builder setColor(int color) {
                this.color = color;
                return this;
            }

            public Builder setColorStrength(int colorStrength) {
                this.colorStrength = colorStrength;
                return this;
            }

            public Builder setColorDensity(int colorDensity) {
                this.colorDensity = colorDensity;
                return this;
            }

            public Builder setColorRadius(int colorRadius) {
                this.colorRadius = colorRadius;
                return this;
            }

            public Builder setOffsetX(float offsetX) {
                this.offsetX = offsetX;
                return this;
            }

            public Builder setOffsetY(float offsetY) {
                this.offsetY = offsetY;
                return this;
            }

            public Builder setScale(float scale) {
                this.scale = scale;
                return this;
            }

            public Builder setRotation(float rotation) {
                this.rotation = rotation;
                return this;
            }

            /**
             * Stored as a float with no check against any set of allowed values.
             */
            public Builder setBlendMode(float blendMode) {
                this.blendMode = blendMode;
                return this;
            }

            public Builder setWidth(float width) {
                this.width = width;
                return this;
            }

            public Builder setHeight(float height) {
                this.height = height;
                return this;
            }

            /**
             * Builder and payload share the same ContourSetting object; highlight and contour may
             * even be one instance.
             */
            public Builder setHighlightSetting(FaceContourSettings.ContourSetting highlightSetting) {
                this.highlightSetting = highlightSetting;
                return this;
            }

            public Builder setContourSetting(FaceContourSettings.ContourSetting contourSetting) {
                this.contourSetting = contourSetting;
                return this;
            }

            public Builder setPaletteGuids(List paletteGuids) {
                this.paletteGuids = paletteGuids;
                return this;
            }

            public Builder setColorIntensities(List colorIntensities) {
                this.colorIntensities = colorIntensities;
                return this;
            }

            public Builder setShineIntensities(List shineIntensities) {
                this.shineIntensities = shineIntensities;
                return this;
            }

            public Builder setOmbreRange(float ombreRange) {
                this.ombreRange = ombreRange;
                return this;
            }

            public Builder setOmbreLineOffset(float ombreLineOffset) {
                this.ombreLineOffset = ombreLineOffset;
                return this;
            }

            public Builder setOmbreColorOffset(float ombreColorOffset) {
                this.ombreColorOffset = ombreColorOffset;
                return this;
            }

            /**
             * Passing null leaves patternColorMode null in the payload, the same as never setting
             * it.
             */
            public Builder setPatternColorMode(MakeupPatterns.PatternColorMode patternColorMode) {
                this.patternColorMode = patternColorMode;
                return this;
            }

            public Builder setFoundationColor(int foundationColor) {
                this.foundationColor = foundationColor;
                return this;
            }

            public Builder setFoundationCoverage(float foundationCoverage) {
                this.foundationCoverage = foundationCoverage;
                return this;
            }

            /**
             * Each call makes a new payload from the builder's current values, so one builder can
             * yield several payloads. For example, build, then call setColor again and build a
             * second payload that differs only in color.
             */
            public ApplyPayload build() {
                return new ApplyPayload(this);
            }
        }
    }
}
