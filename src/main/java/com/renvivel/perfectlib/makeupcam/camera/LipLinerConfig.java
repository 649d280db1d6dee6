/*
 * Describes a lip liner setup: a type, opacity, glossiness, redness, brightness, radius and a
 * non-null item list, assembled through LipLinerConfigBuilder. resolveLipLinerType picks the type
 * from material ids. LipLinerPreset holds pattern, palette and size data with its own list of
 * colors.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.microsoft.clarity.fq.d;
import com.microsoft.clarity.qs.e;
import com.microsoft.clarity.rp.r;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class LipLinerConfig {
    final d lipLinerType;
    final int opacity;
    final int glossiness;
    final int redness;
    final int brightness;
    final int radius;
    private final List items;

    /**
     * build() throws unless setItems was called, since items start out null.
     */
    private LipLinerConfig(LipLinerConfigBuilder builder) {
        this.lipLinerType = builder.lipLinerType;
        this.opacity = builder.opacity;
        this.glossiness = builder.glossiness;
        this.redness = builder.redness;
        this.brightness = builder.brightness;
        this.radius = builder.radius;
        List<Object> items = builder.items;
        Objects.requireNonNull(items);
        this.items = (List) items;
    }

    public static LipLinerConfigBuilder newBuilder() {
        return new LipLinerConfigBuilder();
    }

    /**
     * Picks LIPLINER_BRIGHT only when the function, applied to the whole id list, returns
     * "lip_liner_texture_satin" in any letter case. A null or other result gives LIPLINER_THICK,
     * as does an id list for which r.b holds. Exceptions go to a helper whose result is thrown.
     */
    public static d resolveLipLinerType(List materialIds, com.microsoft.clarity.ht.e function) {
        try {
            if (r.b(materialIds)) {
                return d.LIPLINER_THICK;
            } else {
                return "lip_liner_texture_satin".equalsIgnoreCase((String) function.apply(materialIds)) ? d.LIPLINER_BRIGHT : d.LIPLINER_THICK;
            }
        } catch (Throwable e) {
            throw com.microsoft.clarity.rp.t.a(e);
        }
    }

    public final List getItems() {
        return this.items;
    }

    public static class LipLinerConfigBuilder {
        d lipLinerType;
        int opacity;
        int glossiness;
        int redness;
        int brightness;
        int radius;
        List items;

        /**
         * Type defaults to LIPLINER_THICK; the numeric values default to 0.
         */
        public LipLinerConfigBuilder() {
            this.lipLinerType = d.LIPLINER_THICK;
        }

        public LipLinerConfigBuilder setRadius(int value) {
            this.radius = value;
            return this;
        }

        public LipLinerConfigBuilder setItems(List items) {
            // A null list throws at isEmpty; the non-empty condition goes to a helper, and the
            // list is stored as the result of e.y.
            com.microsoft.clarity.os.e.m(!items.isEmpty());
            this.items = e.y(items);
            return this;
        }

        public LipLinerConfigBuilder setGlossiness(int value) {
            this.glossiness = value;
            return this;
        }

        public LipLinerConfigBuilder setOpacity(int value) {
            this.opacity = value;
            return this;
        }

        public LipLinerConfigBuilder setType(d type) {
            // Rejecting null keeps the type always set, since the default is also non-null.
            Objects.requireNonNull(type);
            this.lipLinerType = type;
            return this;
        }

        public LipLinerConfigBuilder setBrightness(int value) {
            this.brightness = value;
            return this;
        }

        public LipLinerConfigBuilder setRedness(int value) {
            this.redness = value;
            return this;
        }

        public LipLinerConfig build() {
            return new LipLinerConfig(this);
        }
    }

    public static final class LipLinerPreset {
        private final String patternId;
        private final String paletteId;
        private final String subPaletteId;
        private final int depth;
        private final int width;
        private final List colors;

        /**
         * All three ids and colors must be non-null. The colors go into a new list, each through
         * MakeupPatterns.HairDyeColor's copy constructor, so later changes to the caller's list do
         * not reach this preset.
         */
        public LipLinerPreset(String patternId, String paletteId, String subPaletteId, int depth, int width, List colors) {
            Objects.requireNonNull(patternId, "patternId == null");
            this.patternId = patternId;
            Objects.requireNonNull(paletteId, "paletteId == null");
            this.paletteId = paletteId;
            Objects.requireNonNull(subPaletteId, "subPaletteId == null");
            this.subPaletteId = subPaletteId;
            this.depth = depth;
            this.width = width;
            Objects.requireNonNull(colors, "colors == null");
            this.colors = new ArrayList();

            MakeupPatterns.HairDyeColor hairDyeColor;
            // Each color is read in the body and added in the update step.
            for (Iterator iterator = colors.iterator(); iterator.hasNext(); this.colors.add(new MakeupPatterns.HairDyeColor(hairDyeColor))) {
                hairDyeColor = (MakeupPatterns.HairDyeColor) iterator.next();
            }

        }

        public final List getColors() {
            // Read-only view over the preset's own list.
            return Collections.unmodifiableList(this.colors);
        }

        public final int getDepth() {
            return this.depth;
        }

        public final String getPaletteId() {
            return this.paletteId;
        }

        public final String getPatternId() {
            return this.patternId;
        }

        public final int getWidth() {
            return this.width;
        }

        public final String getSubPaletteId() {
            return this.subPaletteId;
        }
    }
}
