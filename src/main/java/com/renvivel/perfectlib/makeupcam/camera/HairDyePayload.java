/*
 * Holds a hair dye setting: colors with per-color intensity and tint, plus overall intensity,
 * shine, a lightness flag and a color scheme. Instances come only from HairDyePayloadBuilder,
 * either field by field or through copyFrom, which clones another payload's colors with new
 * intensities. The static helpers build color lists from parallel name, intensity and shine lists.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.microsoft.clarity.gq.g;
import com.microsoft.clarity.qs.e;
import com.microsoft.clarity.rp.q;
import com.microsoft.clarity.rp.r;
import com.microsoft.clarity.rp.u;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class HairDyePayload implements g {
    /**
     * Held as the builder passed it, not copied.
     */
    private List colors;
    private final  float intensity;
    private final  float shine;
    private final  boolean lightness;
    private final  MakeupPatterns.PatternColorMode colorScheme;

    private HairDyePayload(HairDyePayloadBuilder builder) {
        this.colors = builder.colorsList;
        this.intensity = builder.intensity;
        this.shine = builder.shine;
        this.lightness = builder.lightness;
        this.colorScheme = builder.colorScheme;
    }

    /**
     * Makes one HairDyeColor per entry of colors, with intensity from getIntensity and tint from
     * getShineIntensity. Names go by index and fall back to the first name when the name list is
     * shorter; e.g. names [x] with three colors name all three x. If r.b holds for either list, an
     * immutable empty list is returned.
     */
    public static List buildColors(List colorNameList, List colors) {
        if (r.b(colorNameList) || r.b(colors)) {
            return Collections.emptyList();
        }

        List colorList = new ArrayList();
        for(int i = 0; i < colors.size(); ++i) {
            HairDyeColor hairDyeColor = new HairDyeColor();
            hairDyeColor.name = (String)(i < colorNameList.size() ? colorNameList.get(i) : colorNameList.get(0));
            hairDyeColor.intensity = ((MakeupPatterns.HairDyeColor)colors.get(i)).getIntensity();
            hairDyeColor.tint = ((MakeupPatterns.HairDyeColor)colors.get(i)).getShineIntensity();
            colorList.add(hairDyeColor);
        }

        return colorList;
    }

    /**
     * Driven by intensities; names and shines fall back to their first entry when shorter.
     * Example: names [a, b], intensities [10, 20, 30] and shines [5] give (a,10,5), (b,20,5),
     * (a,30,5). A null entry in intensities or shines throws on unboxing.
     */
    public static List buildIntensities(List colorNameList, List intensities, List shines) {
        if (!r.b(colorNameList) && !r.b(intensities) && !r.b(shines)) {
            List colorList = new ArrayList();

            for(int i = 0; i < intensities.size(); ++i) {
                HairDyeColor hairDyeColor = new HairDyeColor();
                hairDyeColor.name = (String)(i < colorNameList.size() ? colorNameList.get(i) : colorNameList.get(0));
                hairDyeColor.intensity = (Integer)intensities.get(i);
                hairDyeColor.tint = (Integer)(i < shines.size() ? shines.get(i) : shines.get(0));
                colorList.add(hairDyeColor);
            }

            return colorList;
        } else {
            return Collections.emptyList();
        }
    }

    @Override
    public final void a() {
        Objects.requireNonNull(this.colors,"payload colors == null");
    }

    public final List getColors() {
        // Read-only view over the builder's list, so later changes to that list show through.
        return Collections.unmodifiableList(this.colors);
    }

    public final MakeupPatterns.PatternColorMode getColorScheme() {
        return this.colorScheme;
    }

    public final float getIntensity() {
        return u.d(this.intensity);
    }

    public final float getShine() {
        return u.e(this.shine);
    }

    public final boolean isLightness() {
        return this.lightness;
    }

    public static class HairDyePayloadBuilder {
        private List colorsList;
        private float intensity;
        private float shine;
        private boolean lightness;
        private MakeupPatterns.PatternColorMode colorScheme;

        public HairDyePayloadBuilder() {
            // Intensity and shine default to 0 and colors to null until set.
            this.colorScheme = MakeupPatterns.PatternColorMode.NONE;
        }

        public HairDyePayloadBuilder setColors(List colorsList) {
            this.colorsList = colorsList;
            return this;
        }

        public HairDyePayloadBuilder setColorScheme(MakeupPatterns.PatternColorMode colorScheme) {
            this.colorScheme = colorScheme;
            return this;
        }

        public HairDyePayloadBuilder setIntensity(float intensity) {
            this.intensity = intensity;
            return this;
        }

        public HairDyePayloadBuilder setShine(float shine) {
            this.shine = shine;
            return this;
        }

        public HairDyePayloadBuilder setLightness(boolean lightness) {
            this.lightness = lightness;
            return this;
        }

        public HairDyePayload build() {
            return new HairDyePayload(this);
        }

        /**
         * Copies every field of payload, cloning each color and replacing its intensity with
         * newIntensities at the same index. Colors past the array's end keep their own intensity
         * and cause a q.e call with both sizes. Example: three colors and {40, 60} give 40, 60 and
         * the third unchanged. Setters called afterwards override the copied values.
         */
        public HairDyePayloadBuilder copyFrom(HairDyePayload payload, int... newIntensities) {
            List colors = payload.colors;
            e.a builder = new e.a();

            for(int i = 0; i < colors.size(); ++i) {
                // A copy, so the source payload's colors are not changed.
                HairDyeColor color = new HairDyeColor((HairDyeColor)colors.get(i));
                if (newIntensities.length > i) {
                    color.intensity = newIntensities[i];
                } else {
                    q.e("HairDyePayload", "colors.size()=" + colors.size() + ", newIntensities.length=" + newIntensities.length);
                }

                builder.h(color);
            }

            this.colorsList = builder.l();
            this.intensity = payload.intensity;
            this.shine = payload.shine;
            this.lightness = payload.lightness;
            this.colorScheme = payload.colorScheme;
            return this;
        }
    }

    public static class HairDyeColor {
        volatile  String name;
        volatile  int intensity;
        volatile  int tint;
        private  volatile String colorId;
        private  volatile String colorKey;

        /**
         * Copies all five fields, including colorId and colorKey.
         */
        public HairDyeColor(HairDyeColor source) {
            this.name = source.name;
            this.intensity = source.intensity;
            this.tint = source.tint;
            this.colorId = source.colorId;
            this.colorKey = source.colorKey;
        }

        public HairDyeColor() {
        }

        public int getIntensity() {
            return this.intensity;
        }

        public String getName() {
            return this.name;
        }

        public int getTint() {
            return this.tint;
        }

        public String getColorId() {
            return this.colorId;
        }

        public void setColorId(String colorId) {
            this.colorId = colorId;
        }

        public void setColorKey(String colorKey) {
            this.colorKey = colorKey;
        }

        public String getColorKey() {
            return this.colorKey;
        }
    }
}
