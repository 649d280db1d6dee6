/*
 * Holds a settings list built through Builder and, in PatternPalette, a description of a pattern's
 * palette and its colors that cannot be changed after construction. Builder starts with an empty
 * immutable list, and build passes the current list to the private constructor. a() throws
 * IllegalArgumentException when rp.r.b returns true for the list.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SettingsHolder implements com.microsoft.clarity.gq.g {

    private final List settings;

    private SettingsHolder(List settings) {
        this.settings = settings;
    }

    @Override
    public final void a() {
        if(com.microsoft.clarity.rp.r.b(settings))
            throw new IllegalArgumentException("settings is empty");
    }

    public final List getSettings() {
        return settings;
    }

    public static class Builder {
        private List settings;

        public Builder() {
            // Default when setSettings is never called; a() then sees this empty list.
            settings = Collections.emptyList();
        }

        public SettingsHolder build() {
            return new SettingsHolder(settings);
        }

        public Builder setSettings(List settings) {
            this.settings = settings;
            return this;
        }
    }

    public final static class PatternPalette {
        private final String patternId;
        private final String paletteId;
        private final String subPaletteId;
        private final int variant;
        private final int depth;
        private final List colors;

        public PatternPalette(String patternId, String paletteId, String subPaletteId, int variant, int depth, List colors) {
            // The ids and colors must be non-null; each throws NullPointerException with its own
            // message.
            this.patternId = Objects.requireNonNull(patternId, "patternId == null");
            this.paletteId = Objects.requireNonNull(paletteId, "paletteId == null");
            this.subPaletteId = Objects.requireNonNull(subPaletteId, "subPaletteId == null");
            this.variant = variant;
            this.depth = depth;
            Objects.requireNonNull(colors, "colors == null");
            this.colors = new ArrayList<>();

            // Each element must be a HairDyeColor or the cast throws. A new HairDyeColor is made
            // from each element, so later adds or removes in the caller's list leave this one
            // unchanged.
            for(Iterator iterator = colors.iterator(); iterator.hasNext();) {
                MakeupPatterns.HairDyeColor color = (MakeupPatterns.HairDyeColor) iterator.next();
                this.colors.add(new MakeupPatterns.HairDyeColor(color));
            }

        }

        public final List getColors() {
            // Returns a read-only view; adding through it throws UnsupportedOperationException.
            return Collections.unmodifiableList(colors);
        }

        public final int getVariant() {
            return variant;
        }

        public final String getPaletteId() {
            return paletteId;
        }

        public final String getPatternId() {
            return patternId;
        }

        public final int getDepth() {
            return depth;
        }

        public final String getSubPaletteId() {
            return subPaletteId;
        }
    }
}
