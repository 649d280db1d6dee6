/*
 * Defines the plain data model that the makeup camera code passes around: pattern records put
 * together through a builder, lipstick styles and types, pattern groups that hold color effects,
 * palette records, hair-dye colors with their engine parameters, and mask geometry. Every member
 * of the outer class is static or a nested type, so its only state lives in individual objects and
 * in a few shared constants such as the two hair-dye presets and the default group. Lookups that
 * turn a stored string into a constant mostly fall back to a default constant when nothing
 * matches, but LipstickType.fromPatternId throws instead. HairDyeParams holds most of the logic.
 * It converts between an eight-slot comma list and an int array, and it builds a JSON object that
 * contains a key only when a value is set. PatternGroup must receive loadItems before getItems
 * returns anything.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import android.graphics.Color;
import android.graphics.Point;
import android.text.TextUtils;

import com.renvivel.perfectlib.jniproxy.UIShimmer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Works as a namespace. Every field is static and every nested type is static, and because the
 * class is abstract it cannot be instantiated directly.
 */
public abstract class MakeupPatterns {
    /**
     * Ids given to the two hair-dye presets in MakeupPattern. Being package-private, only code in
     * this package can refer to them by name.
     */
    static final String HAIRDYE_PATTERN_ONE_COLOR_FULL = "hairdye_pattern_one_color_full";
    static final String HAIRDYE_PATTERN_ONE_COLOR_OMBRE = "hairdye_pattern_one_color_ombre";
    /**
     * The color argument is 0, because the HairDyeColor(int) constructor stores the int it is
     * given unchanged. The instance is created once when the class initializes and is shared by
     * every reader.
     */
    public static final UIShimmer defaultShimmer = new UIShimmer(new HairDyeColor(0).getColor(), 50, 50, 50);

    /**
     * NONE has the empty string as its value, so an empty input matches NONE directly and any
     * unmatched input falls back to it as well.
     */
    public enum PatternColorMode {
        UPPER_LOWER("upper_lower"), ONE_COLOR("one_color"), ONE_COLOR_OMBRE("one_color_ombre"), NONE("");

        private final String mValue;

        private PatternColorMode(final String value) {
            mValue = value;
        }

        public final String getValue() {
            return mValue;
        }

        /**
         * The comparison ignores case, so "ONE_COLOR_OMBRE" gives ONE_COLOR_OMBRE. A null input
         * gives NONE, because equalsIgnoreCase(null) is false for every constant. Constants are
         * scanned in declaration order.
         */
        public static PatternColorMode fromValue(final String value) {
            for (final PatternColorMode item : PatternColorMode.values()) {
                if (item.getValue().equalsIgnoreCase(value)) {
                    return item;
                }
            }
            return NONE;
        }
    }

    /**
     * Only the value "1" means presence. The empty value of NO is never matched on purpose,
     * because fromValue tests only against YES.
     */
    public enum PresenceFlag {
        YES("1"), NO("");

        private final String mValue;

        private PresenceFlag(final String value) {
            mValue = value;
        }

        /**
         * Returns YES only for "1". Inputs such as "0", "", "yes" or null all give NO.
         */
        public static PresenceFlag fromValue(final String value) {
            return (YES.mValue.equalsIgnoreCase(value) ? YES : NO);
        }
    }

    /**
     * Has no reverse lookup; getValue gives "1" for YES and the empty string for NO.
     */
    public static enum ActivationFlag {
        YES("1"), NO("");

        private final String mValue;

        private ActivationFlag(final String value) {
            mValue = value;
        }

        public final String getValue() {
            return mValue;
        }
    }

    /**
     * The boolean is what is3d reports. It is false only for TWO_D and NONE, so ALL and
     * CUBE_EYEWEAR both count as 3D.
     */
    public static enum PatternDimension {
        TWO_D("2D", false), THREE_D("3D", true), CUBE_EYEWEAR("cube_eyewear", true), REAL_3D("real_3D", true), ALL("All", true), NONE("", false);

        private final String mValue;
        private final boolean is3d;

        private PatternDimension(final String value, final boolean is3d) {
            mValue = value;
            this.is3d = is3d;
        }

        /**
         * Unmatched input and null fall back to TWO_D, not NONE. The empty string still gives
         * NONE, because it equals NONE's value. Case is ignored, so "3d" gives THREE_D and
         * "REAL_3d" gives REAL_3D.
         */
        public static PatternDimension fromValue(final String value) {
            for (final PatternDimension item : PatternDimension.values()) {
                if (item.mValue.equalsIgnoreCase(value)) {
                    return item;
                }
            }
            return TWO_D;
        }

        /**
         * strDimension must be non-null, because split is called on it directly. The comma-split
         * pieces are handed to the chain together with String::trim, fromValue and a fresh EnumSet
         * that takes each dimension through set.add. An EnumSet keeps each constant once. For
         * example, "2D, 3D, 3d" gives the pieces "2D", "3D" and "3d", which map to TWO_D, THREE_D
         * and THREE_D, so the set ends up as {TWO_D, THREE_D}. Unknown tokens add TWO_D, and an
         * empty string adds NONE.
         */
        public static Set<PatternDimension> parseDimensions(final String strDimension) {
            return com.microsoft.clarity.dt.e
                .F(strDimension.split(","))
                .L(String::trim)
                .L(PatternDimension::fromValue)
                .m(EnumSet.noneOf(PatternDimension.class), (set, dimension) -> set.add(dimension))
                .d();
        }

        /**
         * The value is fixed per constant by the constructor and cannot change at runtime.
         */
        public final boolean is3d() {
            return is3d;
        }
    }

    /**
     * An immutable pattern record that is only made through MakeupPatternBuilder. Some values are
     * private and have getters; the rest are public final fields that callers read directly. Any
     * value the builder never set keeps the Java default of null, 0 or 0f.
     */
    public static final class MakeupPattern {

        /**
         * Both presets set only an id, a color mode and -1 for opacity and intensity. Their
         * dimension, type, colorSet and levels all stay null or 0.
         */
        public static final MakeupPattern ONE_COLOR_OMBRE_PATTERN = new MakeupPattern.MakeupPatternBuilder()
            .setId(HAIRDYE_PATTERN_ONE_COLOR_OMBRE).setColorMode(PatternColorMode.ONE_COLOR_OMBRE).setOpacity(-1.0f)
            .setIntensity(-1.0f)
            .build();

        public static final MakeupPattern ONE_COLOR_PATTERN = new MakeupPattern.MakeupPatternBuilder()
            .setId(HAIRDYE_PATTERN_ONE_COLOR_FULL).setColorMode(PatternColorMode.ONE_COLOR).setOpacity(-1.0f)
            .setIntensity(-1.0f)
            .build();

        private final String id;
        private final String displayName;
        private final String skuGuid;
        private final TypedPattern type;
        private final com.microsoft.clarity.hq.d colorSet;
        private final PatternDimension dimension;
        private final PresenceFlag shapeType;
        private final EyebrowStyle eyebrowStyle;

        /**
         * Nothing ties minLevel, levelDefault and maxLevel to each other. A pattern returns
         * exactly the numbers that were passed to the builder, including 0 for any that were never
         * set.
         */
        private final int minLevel;
        /**
         * maximum value level control
         */
        private final int maxLevel;
        /**
         * default value for level control
         */
        private final int levelDefault;
        private final PatternColorMode colorMode;
        private final float opacity;
        private final float intensity;

        /**
         * These public values are filled from the builder in the same way as the private ones. An
         * unset level reads as 0 and an unset string reads as null.
         */
        public final int shineLevel;
        public final int glowLevel;
        public final int skinLevel;
        public final int coverageLevel;
        public final int browLevel;
        public final String engineColor;
        public final String thumbnailPath;
        public final String shimmerType;
        public final float shineIntensity;
        public final float glowIntensity;
        public final float coverageIntensity;
        public final float skinSmoothIntensity;
        public final float shimmerIntensity;
        public final int paletteSize;

        public final int paletteIndex;
        public final int patternOrder;

        // @formatter:off
        MakeupPattern(final MakeupPatternBuilder builder) {
            // Copies each builder value once. Later calls on the same builder do not change this
            // pattern. Object values such as colorSet, type and eyebrowStyle are references, so
            // this pattern and the builder point to the same objects.
            id = builder.id;
            displayName = builder.displayName;
            skuGuid = builder.skuGuid;
            type = builder.type;
            colorSet = builder.colorSet;
            dimension = builder.dimension;
            shapeType = builder.shapeType;
            eyebrowStyle = builder.eyebrowStyle;
            minLevel = builder.minLevel;
            maxLevel = builder.maxLevel;
            levelDefault = builder.levelDefault;
            colorMode = builder.colorMode;
            opacity = builder.opacity;
            intensity = builder.intensity;
            shineLevel = builder.shineLevel;
            glowLevel = builder.glowLevel;
            skinLevel = builder.skinLevel;
            coverageLevel = builder.coverageLevel;
            browLevel = builder.browLevel;
            engineColor = builder.engineColor;
            thumbnailPath = builder.thumbnailPath;
            shimmerType = builder.shimmerType;
            shineIntensity = builder.shineIntensity;
            glowIntensity = builder.glowIntensity;
            coverageIntensity = builder.coverageIntensity;
            skinSmoothIntensity = builder.skinSmoothIntensity;
            shimmerIntensity = builder.shimmerIntensity;
            paletteSize = builder.paletteSize;
            paletteIndex = builder.paletteIndex;
            patternOrder = builder.patternOrder;
        }
        // @formatter:on

        @SuppressWarnings("unused")
        public final EyebrowStyle getEyebrowStyle() {
            return eyebrowStyle;
        }

        public final PresenceFlag getShapeType() {
            return shapeType;
        }

        public final PatternColorMode getColorMode() {
            return colorMode;
        }

        public final TypedPattern getType() {
            return type;
        }

        public final int getLevelDefault() {
            return levelDefault;
        }

        public final com.microsoft.clarity.hq.d getColorSet() {
            return colorSet;
        }

        public final float getIntensity() {
            return intensity;
        }

        public final float getOpacity() {
            return opacity;
        }

        public final String getId() {
            return id;
        }

        public final String getSkuGuid() {
            return skuGuid;
        }

        public final PatternDimension getDimension() {
            return dimension;
        }

        public final String getDisplayName() {
            return displayName;
        }

        public final int getMaxLevel() {
            return maxLevel;
        }

        public final int getMinLevel() {
            return minLevel;
        }

        @Override
        public final String toString() {
            // Shows only id and skuGuid, so two patterns that differ in any other value print the
            // same text.
            return "Pattern [patternID='" + id + "'" + ", skuGuid='" + skuGuid + "']";
        }

        /**
         * Fields start at the Java defaults, and each setter returns this so that calls can be
         * chained. Setters may be called in any order, and a builder can be reused: each build
         * produces a new pattern from the values present at that moment.
         */
        public static final class MakeupPatternBuilder {
            private String id;
            private String displayName;
            private String skuGuid;
            private TypedPattern type;
            private com.microsoft.clarity.hq.d colorSet;
            private PatternDimension dimension;
            private PresenceFlag shapeType;
            private EyebrowStyle eyebrowStyle;
            private int minLevel;
            private int maxLevel;
            private int levelDefault;
            private PatternColorMode colorMode;
            private float opacity;
            private float intensity;

            private int shineLevel;
            private int glowLevel;
            private int skinLevel;
            private int coverageLevel;
            private int browLevel;
            private String engineColor;
            private String thumbnailPath;
            private String shimmerType;
            private float shineIntensity;
            private float glowIntensity;
            private float coverageIntensity;
            private float skinSmoothIntensity;
            private float shimmerIntensity;
            private int paletteSize;
            private int paletteIndex;
            private int patternOrder;

            public MakeupPatternBuilder() {
            }

            public final MakeupPatternBuilder setColorSet(final com.microsoft.clarity.hq.d colorSet) {
                this.colorSet = colorSet;
                return this;
            }

            public final MakeupPatternBuilder setIntensity(final float intensity) {
                this.intensity = intensity;
                return this;
            }

            public final MakeupPatternBuilder setOpacity(final float opacity) {
                this.opacity = opacity;
                return this;
            }

            public final MakeupPatternBuilder setId(final String id) {
                this.id = id;
                return this;
            }

            public final MakeupPatternBuilder setSkinLevel(final int skinLevel) {
                this.skinLevel = skinLevel;
                return this;
            }

            public final MakeupPatternBuilder setBrowLevel(final int browLevel) {
                this.browLevel = browLevel;
                return this;
            }

            public final MakeupPatternBuilder setPatternOrder(final int patternOrder) {
                this.patternOrder = patternOrder;
                return this;
            }

            public final MakeupPatternBuilder setPaletteSize(final int size) {
                this.paletteSize = size;
                return this;
            }

            public final MakeupPatternBuilder setSkuGuid(final String skuGuid) {
                this.skuGuid = skuGuid;
                return this;
            }

            public final MakeupPatternBuilder setThumbnailPath(final String thumbnailPath) {
                this.thumbnailPath = thumbnailPath;
                return this;
            }

            public final MakeupPatternBuilder setDimension(final PatternDimension dimension) {
                this.dimension = dimension;
                return this;
            }

            public final MakeupPatternBuilder setPaletteIndex(final int paletteIndex) {
                this.paletteIndex = paletteIndex;
                return this;
            }

            public final MakeupPatternBuilder setDisplayName(final String displayName) {
                this.displayName = displayName;
                return this;
            }

            public final MakeupPatternBuilder setGlowIntensity(final float glowIntensity) {
                this.glowIntensity = glowIntensity;
                return this;
            }

            public final MakeupPatternBuilder setShimmerIntensity(final float shimmerIntensity) {
                this.shimmerIntensity = shimmerIntensity;
                return this;
            }

            public final MakeupPatternBuilder setCoverageIntensity(final float coverageIntensity) {
                this.coverageIntensity = coverageIntensity;
                return this;
            }

            public final MakeupPatternBuilder setSkinSmoothIntensity(final float skinSmoothIntensity) {
                this.skinSmoothIntensity = skinSmoothIntensity;
                return this;
            }

            public final MakeupPatternBuilder setShineIntensity(final float shineIntensity) {
                this.shineIntensity = shineIntensity;
                return this;
            }

            public final MakeupPatternBuilder setShineLevel(final int shineLevel) {
                this.shineLevel = shineLevel;
                return this;
            }

            public final MakeupPatternBuilder setMaxLevel(final int maxLevel) {
                this.maxLevel = maxLevel;
                return this;
            }

            public final MakeupPatternBuilder setMinLevel(final int minLevel) {
                this.minLevel = minLevel;
                return this;
            }

            public final MakeupPattern build() {
                // The pattern constructor is package-private, so code outside this package has to
                // go through build to get a MakeupPattern.
                return new MakeupPattern(this);
            }

            public final MakeupPatternBuilder setShimmerType(final String shimmerType) {
                this.shimmerType = shimmerType;
                return this;
            }

            public final MakeupPatternBuilder setCoverageLevel(final int coverageLevel) {
                this.coverageLevel = coverageLevel;
                return this;
            }

            public final MakeupPatternBuilder setEyebrowStyle(final EyebrowStyle eyebrowStyle) {
                this.eyebrowStyle = eyebrowStyle;
                return this;
            }

            public final MakeupPatternBuilder setShapeType(final PresenceFlag shapeType) {
                this.shapeType = shapeType;
                return this;
            }

            public final MakeupPatternBuilder setEngineColor(final String engineColor) {
                this.engineColor = engineColor;
                return this;
            }

            public final MakeupPatternBuilder setColorMode(final PatternColorMode colorMode) {
                this.colorMode = colorMode;
                return this;
            }

            public final MakeupPatternBuilder setGlowLevel(final int glowLevel) {
                this.glowLevel = glowLevel;
                return this;
            }

            public final MakeupPatternBuilder setType(final TypedPattern type) {
                this.type = type;
                return this;
            }

            public final MakeupPatternBuilder setLevelDefault(final int levelDefault) {
                this.levelDefault = levelDefault;
                return this;
            }
        }
    
        /*
         * The liner geometry of a lip liner pattern. The stored content gives a pattern none of its
         * own, so the engine's defaults (0) apply.
         */
        public final float getLinerWidth() {
            return 0f;
        }

        public final float getLinerBlur() {
            return 0f;
        }

        public final float getLinerOffset() {
            return 0f;
        }
}

    /* -------- Starts Lipstick Domain Model ------- */

    public static class TypedPattern {
        /**
         * Wraps a single LipstickType, so that MakeupPattern.getType has an object to return.
         */
        private final LipstickType type;

        public TypedPattern(final LipstickType type) {
            this.type = type;
        }

        public LipstickType getType() {
            return type;
        }

        @Override
        public String toString() {
            // type must be non-null here, because name() is called on it directly.
            return "type: " + type.name();
        }

    }

    /**
     * The style is not passed in. It is derived from the name when the object is constructed, so
     * the name also serves as the style key.
     */
    public static class LipstickPattern {
        private final String name;
        private final LipstickStyle style;
        private final int defaultLevel;
        private final int maxLevel;

        public enum LipstickStyle {
            /**
             * OMBRE and NONE share the same value. Because fromValue returns the first match in
             * declaration order, that string always resolves to OMBRE, and NONE is reached only as
             * the fallback.
             */
            OMBRE("style_lipstick_01"), UPPER_LOWER("upper_lower"), NONE("style_lipstick_01");

            private final String value;

            private LipstickStyle(final String value) {
                this.value = value;
            }

            /**
             * Case is ignored, so "UPPER_LOWER" gives UPPER_LOWER. Unmatched names such as "NULL",
             * and null itself, give NONE.
             */
            public static LipstickStyle fromValue(final String value) {
                for (final LipstickStyle style : LipstickStyle.values()) {
                    if (style.getValue().equalsIgnoreCase(value)) {
                        return style;
                    }
                }
                return NONE;
            }

            public final String getValue() {
                return value;
            }

            /**
             * Compares by value string rather than by identity. Since "upper_lower" belongs to
             * this constant alone, only UPPER_LOWER returns true.
             */
            public final boolean isUpperLower() {
                return UPPER_LOWER.getValue().equalsIgnoreCase(value);
            }
        }

        /**
         * The fallback pattern has default level 50 and max level 50. Its name "NULL" matches no
         * style value, so its style resolves to NONE.
         */
        public static final LipstickPattern NULL_PATTERN = new LipstickPattern("NULL", 50, 50);

        public LipstickPattern(final String name, final int defaultLevel, final int maxLevel) {
            this.name = name;
            this.defaultLevel = defaultLevel;
            this.maxLevel = maxLevel;
            // For example, a pattern named "upper_lower" gets the UPPER_LOWER style, and a pattern
            // named "style_lipstick_01" gets OMBRE.
            this.style = LipstickStyle.fromValue(name);
        }

        public int getMaxLevel() {
            return maxLevel;
        }

        public String getName() {
            return name;
        }

        public int getDefaultLevel() {
            return defaultLevel;
        }

        public LipstickStyle getStyle() {
            return style;
        }

    }

    /**
     * Each constant has two independent keys, a pattern id and a short key, and each key has its
     * own lookup method with different matching rules.
     */
    public enum LipstickType {
        BRIGHT("patten_lipstick_02", "bright"),
        THICK("patten_lipstick_01", "thick"),
        GLOSS("patten_lipstick_03", "gloss"),
        ESTEE_HIGH_GLOSS("patten_lipstick_estee_high_gloss", "estee_high_gloss"),
        ESTEE_WET_PEARL("patten_lipstick_estee_wet_pearl", "estee_wet_pearl"),
        TOM_FORD_METALLIC("patten_lipstick_tom_ford_metallic", "tom_ford_metallic"),
        HOLOGRAPHIC("pattern_lipstick_holographic", "holographic"),
        NONE("none", "none");

        private final String patternId;
        private final String key;

        private LipstickType(final String patternId, final String key) {
            this.patternId = patternId;
            this.key = key;
        }

        /**
         * Matching is exact and case-sensitive. Unlike the other lookups in this file, a miss
         * throws IllegalArgumentException instead of returning NONE. That includes null, and also
         * an id that differs only in case from a stored one.
         */
        public static LipstickType fromPatternId(final String patternId) {
            for (final LipstickType pattern : LipstickType.values()) {
                if (pattern.patternId.equals(patternId)) {
                    return pattern;
                }
            }

            throw new IllegalArgumentException("Can not get LipstickType by patternId=" + patternId);
        }

        /**
         * Case is ignored, so "GLOSS" gives GLOSS. "none", any unmatched key and null all give
         * NONE. Unlike fromPatternId, this method never throws.
         */
        public static LipstickType fromKey(String key) {
            for (final LipstickType pattern : LipstickType.values()) {
                if (pattern.getKey().equalsIgnoreCase(key)) {
                    return pattern;
                }
            }

            return NONE;
        }

        public final String getKey() {
            return key;
        }
    }

    /**
     * A group whose items stay hidden until loadItems has accepted a list. The other values are
     * fixed when the group is constructed.
     */
    public static final class PatternGroup {

        /**
         * A shared placeholder group with an empty id, thumbnail and sku, version 1.0, the DEFAULT
         * source and freshly constructed info and detail objects. Because it is a single static
         * instance, loading items into it affects every user.
         */
        public static final PatternGroup DEFAULT_GROUP = new PatternGroup("", "", 1.0f, new com.microsoft.clarity.hq.d(), new com.microsoft.clarity.hq.d(), SourceType.DEFAULT, "");

        /**
         * The group owns this list. Only loadItems adds to it, and toString reads it whether or
         * not the group is loaded.
         */
        private final List<ColorEffect> items = new ArrayList<>();
        private final String id;
        private final String thumbnail;
        private final com.microsoft.clarity.hq.d info;
        private final com.microsoft.clarity.hq.d detail;
        private final SourceType sourceType;
        private final String sku;
        private final float version;
        /**
         * This flag is public and mutable, and it gates both getItems and loadItems. Setting it
         * from outside changes what getItems returns and whether a later loadItems call is
         * accepted.
         */
        public boolean loaded;

        public PatternGroup(
            final String patternSetGUID,
            final String thumbnail,
            final float version,
            final com.microsoft.clarity.hq.d info,
            final com.microsoft.clarity.hq.d detail,
            final SourceType sourceType,
            final String sku)
        {
            this.id = patternSetGUID;
            this.thumbnail = thumbnail;
            this.version = version;
            this.info = info;
            this.detail = detail;
            this.sourceType = sourceType;
            this.sku = sku;
            this.loaded = false;
        }

        public final List<ColorEffect> getItems() {
            // Once the group is loaded, this returns the live internal list, so any change a
            // caller makes to it changes the group. Before that it returns the shared immutable
            // empty list, and adding to that list throws UnsupportedOperationException.
            return loaded ? items : Collections.<ColorEffect> emptyList();
        }

        public final String getId() {
            return id;
        }

        public final String getDetailName() {
            // detail must be non-null, because the name is read through it directly.
            return detail.f();
        }

        public final com.microsoft.clarity.hq.d getInfo() {
            return info;
        }

        public final SourceType getSourceType() {
            return sourceType;
        }

        public final String getThumbnail() {
            return thumbnail;
        }

        public final String getSku() {
            return sku;
        }

        public final float getVersion() {
            return version;
        }

        public final void loadItems(final List<ColorEffect> items) {
            // Loads at most once. After a list is accepted, loaded is true and later calls do
            // nothing. If the external check rejects the list, loaded stays false and a later call
            // can still succeed. addAll copies the elements, so later changes to the caller's list
            // do not reach the group.
            if (!loaded && !com.microsoft.clarity.rp.r.b(items)) {
                this.items.addAll(items);
                loaded = true;
            }
        }

        @Override
        public final String toString() {
            final StringBuilder ret = new StringBuilder();
            ret.append("id: " + id + " thumbnail: " + thumbnail + " version: " + version + "\n");
            for (final ColorEffect item : items) {
                // Every item must have a non-null source and colors list, because name() and the
                // loop dereference them.
                ret.append("effetType: " + item.getSource().name() + " externalPatternGUID: " + item.externalGuid + "\n");
                for (final HairDyeColor hdc : item.colors) {
                    // The alpha byte is always written as FF, whatever the color's real alpha is.
                    // For example, red 255, green 128 and blue 0 print as "FFFF8000".
                    ret.append("color: " + String.format("FF%02X%02X%02X", hdc.getRed(), hdc.getGreen(), hdc.getBlue()) + " intensity: " + hdc.getIntensity() + "\n");
                }
                // intensities is optional here and is skipped when null, unlike the intensity
                // getters on ColorEffect.
                if (item.intensities != null) {
                    ret.append("intensities: " + item.intensities + "\n");
                }
                ret.append("\n");
            }
            return ret.toString();
        }
    }

    /**
     * One effect made of a color list, intensity data and settings. Several getters read through
     * settings or intensities instead of storing values of their own.
     */
    public static final class ColorEffect {
        private final String id;
        private final com.microsoft.clarity.is.a source;
        public final String externalGuid;
        public final List<HairDyeColor> colors;
        public final com.microsoft.clarity.hq.b.c intensities;
        private final String thumbnail;
        private final com.microsoft.clarity.hq.b.b_2 settings;

        public ColorEffect(final ColorEffect sample, final com.microsoft.clarity.is.a source) {
            // sample must be non-null. The copy gets an empty id and the new source, but it shares
            // the same colors list, intensities and settings objects with sample, so a change to
            // any of them shows in both effects.
            this("", source, sample.getExternalGuid(), sample.getColors(), sample.getIntensities(), sample.getThumbnail(), sample.getSettings());
        }

        public ColorEffect(
            final String guid,
            final com.microsoft.clarity.is.a source,
            final String externalGuidName,
            final List<HairDyeColor> colors,
            final com.microsoft.clarity.hq.b.c intensities,
            final String thumbnail,
            final com.microsoft.clarity.hq.b.b_2 settings)
        {
            this.id = guid;
            this.source = source;
            this.externalGuid = externalGuidName;
            this.colors = colors;
            this.intensities = intensities;
            this.thumbnail = thumbnail;
            this.settings = settings;
        }

        public final List<HairDyeColor> getColors() {
            return colors;
        }

        public final String getId() {
            return id;
        }

        public final com.microsoft.clarity.is.a getSource() {
            return source;
        }

        public final com.microsoft.clarity.hq.b.b_2 getSettings() {
            return settings;
        }

        /**
         * This getter and the other settings getters call through settings, and the intensity
         * getters call through intensities. Each one throws NullPointerException when that object
         * was passed in as null.
         */
        public final int getSettingsIntensity() {
            return settings.f();
        }

        public final int getIntensityValue()
        {
            return intensities.e();
        }

        public final com.microsoft.clarity.hq.b.c getIntensities() {
            return intensities;
        }

        public final String getSettingsLabel() {
            return settings.i();
        }

        public final int getSettingsSize() {
            return settings.m();
        }

        public final String getSettingsTag() {
            return settings.n();
        }

        public final String getExternalGuid() {
            return externalGuid;
        }

        public final int getSettingsCount() {
            return settings.o();
        }

        public final EffectSide getSide() {
            // Turns the side string from settings into an EffectSide. An unknown, empty or null
            // string gives UNDEFINED.
            return EffectSide.fromValue(settings.p());
        }

        public final int getIntensityCount()
        {
            return intensities.h();
        }

        public final String getThumbnail() {
            return thumbnail;
        }

        /**
         * UNDEFINED has the empty string as its value, so an empty side string matches it directly
         * as well as through the fallback.
         */
        public enum EffectSide {

            // 左側
            LEFT("left"),
            // 右側
            RIGHT("right"),
            // 左右
            BOTH("both"),
            // 沒有指定左右
            UNDEFINED("");
            public final String value;

            private EffectSide(final String value) {
                this.value = value;
            }

            /**
             * Case is ignored, so "LEFT" gives LEFT. A null input matches nothing and gives
             * UNDEFINED.
             */
            public static EffectSide fromValue(final String value) {
                for (final EffectSide item : EffectSide.values()) {
                    if (item.value.equalsIgnoreCase(value)) {
                        return item;
                    }
                }
                return UNDEFINED;
            }
        }
    
        /** The pattern the effect is worn with: its external pattern GUID. */
        public final String getPatternGuid() {
            return externalGuid;
        }

        /*
         * The palette, color index and order of the effect within a look. An effect made here
         * carries none of them: no palette, index 0, order 0.
         */
        public final String getPaletteGuid() {
            return "";
        }

        public final int getColorIndex() {
            return 0;
        }

        public final int getOrder() {
            return 0;
        }
}

    /**
     * Only the palette identity comes from the builder. colors is attached afterwards through
     * setColors.
     */
    public static final class PaletteInfo {
        private final String paletteGuid;
        private final String colorSetGuid;
        private final int colorCount;
        private final SourceType sourceType;
        private final String skuGuid;
        private final String previewPath;
        /**
         * Not final and not set by the builder, so getColors returns null until setColors is
         * called. The list is stored by reference, not copied.
         */
        private List<HairDyeColor> colors;

        PaletteInfo(final PaletteBuilder builder) {
            this.paletteGuid = builder.paletteGuid;
            this.colorSetGuid = builder.colorSetGuid;
            this.colorCount = builder.colorCount;
            this.sourceType = builder.sourceType;
            this.skuGuid = builder.skuGuid;
            this.previewPath = builder.previewPath;
        }

        public final void setColors(final List<HairDyeColor> colors) {
            this.colors = colors;
        }

        public final List<HairDyeColor> getColors() {
            return colors;
        }

        @SuppressWarnings("unused")
        public final String getColorSetGuid() {
            return colorSetGuid;
        }

        public final String getPreviewPath() {
            return previewPath;
        }

        public final String getPaletteGuid() {
            return paletteGuid;
        }

        public final String getSkuGuid() {
            return skuGuid;
        }

        public final SourceType getSourceType() {
            return sourceType;
        }

        @Override
        public final String toString() {
            // colorCount has no getter and is read only here.
            return "Palette [paletteGUID='" + paletteGuid + '\'' + ", colorSetGUID='" + colorSetGuid + '\'' + ", colorCount=" + colorCount + ", sourceType=" + sourceType
                + ", skuGUID='" + skuGuid + '\'' + ']';
        }

        /**
         * Fields are package-visible and start as null or 0. build does not check them, so an
         * unset GUID or source type stays null in the palette.
         */
        public static final class PaletteBuilder {
            String paletteGuid;
            String colorSetGuid;
            int colorCount;
            SourceType sourceType;
            String skuGuid;
            String previewPath;

            public PaletteBuilder setColorCount(final int colorCount) {
                this.colorCount = colorCount;
                return this;
            }

            public PaletteBuilder setColorSetGuid(final String colorSetGuid) {
                this.colorSetGuid = colorSetGuid;
                return this;
            }

            public PaletteBuilder setPreviewPath(final String previewPath) {
                this.previewPath = previewPath;
                return this;
            }

            public PaletteBuilder setPaletteGuid(final String paletteGuid) {
                this.paletteGuid = paletteGuid;
                return this;
            }

            public PaletteBuilder setSkuGuid(final String skuGuid) {
                this.skuGuid = skuGuid;
                return this;
            }

            public PaletteBuilder setSourceType(final SourceType sourceType) {
                this.sourceType = sourceType;
                return this;
            }

            public PaletteInfo build() {
                return new PaletteInfo(this);
            }
        }
    }

    public enum SourceType {
        /**
         * 內建在程式裡的預設資料
         */
        DEFAULT,
        /**
         * 透過網路下載的資料
         */
        DOWNLOAD,
        /**
         * 使用者自行編輯儲存的資料
         */
        CUSTOM,
        /**
         * 客戶端透過進階顏色編輯功能取得的顏色資料
         */
        SKU,
    }

    /**
     * A color value together with its hair-dye parameters. red, green and blue are derived from
     * color by extractChannels, and the other settings live in a private HairDyeParams.
     */
    public static final class HairDyeColor {

        /**
         * color is public and mutable. Writing to it directly does not refresh red, green and
         * blue, because those are set only by the constructors through extractChannels.
         */
        public int color;
        private int red;
        private int green;
        private int blue;
        /**
         * Stays -1 when only a color is given, and is changed only by the full constructor, the
         * copy constructor or setIntensity.
         */
        private int intensity = -1;
        private String label;
        private final HairDyeParams params = new HairDyeParams();

        public static class HairDyeParams {
            /**
             * -1 marks an empty engine-color slot. As a result, a real value of -1 cannot be told
             * apart from a missing one, and formatEngineColors writes it as an empty slot.
             */
            private static int EMPTY_VALUE = -1;
            private static int CHANNEL_COUNT = 8;
            int levelMax = -1;
            int levelDefault = -1;
            int shimmerIntensity = -1;
            boolean shimmerEnabled;
            int shineIntensity = -1;
            int[] engineColors;
            /**
             * These defaults are the same markers that buildParamsJson treats as absent: -1000 for
             * glow and skin smoothing, and -1 for coverage.
             */
            int glowIntensity = -1000;
            int coverageIntensity = -1;
            int skinSmoothIntensity = -1000;
            String hairDyeMode;

            /*--- Starts for EngineColor ---*/

            static public String normalizeEngineColors(final String engineColorString) {
                // A null input is logged and becomes an empty string, whereas an empty input
                // becomes an empty string without logging.
                if (engineColorString == null) {
                    com.microsoft.clarity.rp.q.n("YMKPrimitiveData", "formatEngineColorString(), Info. engineColorString is null");
                    return "";
                }
                if (engineColorString.isEmpty()) {
                    return "";
                }

                // Parses the first eight fields into an array, fills missing or empty fields with
                // -1 and formats the array again. For example, "10,20" becomes 10,20 followed by
                // six -1 slots, which prints as "10,20,,,,,,". Fields past the eighth are dropped.
                // parseInt is not given trimmed text, so a field like " 20" throws
                // NumberFormatException.
                final int[] engineColorArray = new int[CHANNEL_COUNT];
                // split drops trailing empty strings, so "5,," gives just ["5"]. The result is the
                // same either way, because slots past the split length are filled with -1.
                final String[] strArray = engineColorString.split(",");
                for (int idx = 0; idx < CHANNEL_COUNT; idx++) {
                    if (idx < strArray.length && strArray[idx] != null && !strArray[idx].isEmpty()) {
                        engineColorArray[idx] = Integer.parseInt(strArray[idx]);
                    } else {
                        engineColorArray[idx] = EMPTY_VALUE;
                    }
                }

                return formatEngineColors(engineColorArray);
            }

            static public String formatEngineColors(final int[] engineColors) {
                if (engineColors == null) {
                    com.microsoft.clarity.rp.q.e("YMKPrimitiveData", "formatEngineColorString(), Info. engineColor is null");
                    return "";
                }
                final StringBuilder sb = new StringBuilder();
                // Always writes eight slots. A value is written unless it is -1 or past the array
                // end, and a comma follows each slot except the one at index engineColors.length -
                // 1. An eight-element array therefore always produces exactly seven commas.
                for (int idx = 0; idx < CHANNEL_COUNT; idx++) {
                    if (idx < engineColors.length && engineColors[idx] != EMPTY_VALUE) {
                        sb.append(engineColors[idx]);
                    }
                    if (idx != engineColors.length - 1) {
                        sb.append(",");
                    }
                }
                // A result made only of separators means no slot had a value, so an array of eight
                // -1 values returns the empty string rather than ",,,,,,,".
                return ",,,,,,,".equals(sb.toString()) ? "" : sb.toString();
            }

            // Transform the x, x, x, x, x, x, x, x  String to the int array
            // Always return the int frame with 8 elements
            static public int[] parseEngineColors(String engineColors) {
                // A null input is treated as empty, and "".split(",") gives [""], so the result is
                // eight -1 slots.
                if (engineColors == null) {
                    engineColors = "";
                }
                final String[] strArray = engineColors.split(",");
                final int[] engineColorArray = new int[CHANNEL_COUNT];
                for (int idx = 0; idx < CHANNEL_COUNT; idx++) {
                    if (idx < strArray.length && strArray[idx] != null && !strArray[idx].isEmpty()) {
                        // There is no trimming here either, so "1, 2" throws NumberFormatException
                        // on " 2".
                        engineColorArray[idx] = Integer.parseInt(strArray[idx]);
                    } else {
                        // We Use -1 if index not exist, i.e. ",," -> -1,-1,-1
                        engineColorArray[idx] = EMPTY_VALUE;
                    }
                }
                return engineColorArray;
            }

            /*--- Ends for EngineColor ---*/

            public static JSONObject buildParamsJson(final int levelMax, final int levelDefault,
                                                     final boolean isShimmer, final int shimmerIntensity, final String engineColor,
                                                     final int shineIntensity, final String hairDyeMode, final int glowIntensity, final int coverageIntensity,
                                                     final int smoothIntensity) {
                // Normalizing can throw NumberFormatException for non-numeric fields. That
                // exception is not a JSONException, so the handler in createParamsJson does not
                // catch it.
                final String normalizedEngineColor = HairDyeParams.normalizeEngineColors(engineColor);

                // Levels are kept only when above 0. Glow and smoothing are dropped at -1000, and
                // coverage is dropped at -1. is_shimmer, shimmer_intensity and shine_intensity are
                // always present, even at -1. For example, levelMax 0, levelDefault 50, no
                // shimmer, shimmer -1, no engine color, shine 30, null mode, glow -1000, coverage
                // -1 and smoothing -1000 give
                // {"level_default":"50","is_shimmer":"false","shimmer_intensity":"-1","shine_intensity":"30"}.
                // Every value is stored as a string.
                return HairDyeParams.createParamsJson(levelMax > 0 ? String.valueOf(levelMax) : "", levelDefault > 0 ? String.valueOf(levelDefault) : "",
                    String.valueOf(isShimmer), String.valueOf(shimmerIntensity), normalizedEngineColor, String.valueOf(shineIntensity),
                    hairDyeMode, glowIntensity != -1000 ? String.valueOf(glowIntensity) : "",
                    coverageIntensity != -1 ? String.valueOf(coverageIntensity) : "",
                    smoothIntensity != -1000 ? String.valueOf(smoothIntensity) : ""
                );
            }

            public static JSONObject createParamsJson(final String levelMax, final String levelDefault, final String isShimmer, final String shimmerIntensity, final String engineColor, final String shineIntensity, final String hairDyeMode, final String glowIntensity, final String coverageIntensity, final String smoothIntensity) {

                final JSONObject params = new JSONObject();
                try {
                    // TextUtils.isEmpty is true for both null and the empty string, so a key is
                    // added only for a non-empty value. Callers that pass "" for a value therefore
                    // leave that key out.
                    if (!TextUtils.isEmpty(levelMax)) {
                        params.put("level_max", levelMax);
                    }
                    if (!TextUtils.isEmpty(levelDefault)) {
                        params.put("level_default", levelDefault);
                    }
                    if (!TextUtils.isEmpty(isShimmer)) {
                        params.put("is_shimmer", isShimmer);
                    }
                    if (!TextUtils.isEmpty(shimmerIntensity)) {
                        params.put("shimmer_intensity", shimmerIntensity);
                    }
                    if (!TextUtils.isEmpty(engineColor)) {
                        params.put("engine_color", engineColor);
                    }
                    if (!TextUtils.isEmpty(shineIntensity)) {
                        params.put("shine_intensity", shineIntensity);
                    }
                    if (!TextUtils.isEmpty(hairDyeMode)) {
                        params.put("hair_dye_mode", hairDyeMode);
                    }
                    if (!TextUtils.isEmpty(glowIntensity)) {
                        params.put("glow_intensity", glowIntensity);
                    }
                    if (!TextUtils.isEmpty(coverageIntensity)) {
                        params.put("coverage_intensity", coverageIntensity);
                    }
                    if (!TextUtils.isEmpty(smoothIntensity)) {
                        params.put("skin_smooth_intensity", smoothIntensity);
                    }
                } catch (final JSONException e) {
                    // If a put fails, the object built so far is still returned, with only the
                    // keys added before the failure.
                    com.microsoft.clarity.rp.q.f("YMKPrimitiveData", "", e);
                }
                return params;
            }

        }

        /**
         * Only the color and its channels are set here. intensity stays -1, label stays null and
         * the params keep their defaults.
         */
        public HairDyeColor(final int color) {
            this.color = color;
            extractChannels(color);
        }

        public HairDyeColor(final int color, final int intensity, final String label, final int levelMax, final int levelDefault, final boolean isShimmerEnabled, final int shimmerIntensity, final int[] engineColors, final int shineIntensity, final String hairDyeMode, final int glowIntensity, final int coverageIntensity, final int skinSmoothIntensity) {
            // this(color) must run first, because it derives the channels. The engineColors array
            // is stored by reference, so changes to the caller's array show up in this color.
            this(color);
            this.intensity = intensity;
            this.label = label;
            params.levelMax = levelMax;
            params.levelDefault = levelDefault;
            params.shimmerEnabled = isShimmerEnabled;
            params.shimmerIntensity = shimmerIntensity;
            params.engineColors = engineColors;
            params.shineIntensity = shineIntensity;
            params.hairDyeMode = hairDyeMode;
            params.glowIntensity = glowIntensity;
            params.coverageIntensity = coverageIntensity;
            params.skinSmoothIntensity = skinSmoothIntensity;
        }

        public HairDyeColor(final HairDyeColor hdc) {
            // this(0) sets up defaults, and the values are then copied from hdc. A null hdc yields
            // color 0 with every default. The copy shares the engineColors array with hdc, because
            // getEngineColors returns the field itself.
            this(0);
            if (hdc != null) {
                this.intensity = hdc.getIntensity();
                this.color = hdc.getColor();
                this.label = hdc.getLabel();
                this.params.levelMax = hdc.getLevelMax();
                this.params.levelDefault = hdc.getLevelDefault();
                this.params.shimmerEnabled = hdc.isShimmerEnabled();
                this.params.shimmerIntensity = hdc.getShimmerIntensity();
                this.params.engineColors = hdc.getEngineColors();
                this.params.shineIntensity = hdc.getShineIntensity();
                // Read straight from the other object's params, since there is no getter for the
                // dye mode text.
                this.params.hairDyeMode = hdc.params.hairDyeMode;
                this.params.glowIntensity = hdc.getGlowIntensity();
                this.params.coverageIntensity = hdc.getCoverageIntensity();
                this.params.skinSmoothIntensity = hdc.getSkinSmoothIntensity();
                // Needed because this(0) derived the channels from 0. Without this call a copied
                // color would report red, green and blue as 0.
                extractChannels(color);
            }
        }

        /**
         * Color.red, green and blue read bits 16–23, 8–15 and 0–7, so each is already in 0–255.
         * For example, 0xFF336699 gives red 51, green 102 and blue 153.
         */
        private void extractChannels(final int color) {
            final int r = Color.red(color);
            final int g = Color.green(color);
            final int b = Color.blue(color);

            this.red = r < 0 || r >= 256 ? 0 : r;
            this.green = g < 0 || g >= 256 ? 0 : g;
            this.blue = b < 0 || b >= 256 ? 0 : b;
        }

        public final int getBlue() {
            return blue;
        }

        public final int getColor() {
            return color;
        }

        public final String toHexString() {
            // Includes the alpha byte and pads to eight digits, so 0xFF336699 gives "FF336699" and
            // 1 gives "00000001".
            return String.format("%08X", color);
        }

        public final int getCoverageIntensity() {
            return params.coverageIntensity;
        }

        @Override
        public final boolean equals(final Object other) {
            if (other == this) {
                return true;
            }

            if (!(other instanceof HairDyeColor)) {
                return false;
            }

            final HairDyeColor that = (HairDyeColor) other;
            // Custom equality check here.
            return this.color == that.getColor()
                && this.getLevelDefault() == that.getLevelDefault()
                && this.getLevelMax() == that.getLevelMax();
        }

        public final int[] getEngineColors() {
            return params.engineColors;
        }

        public final int getGlowIntensity() {
            return params.glowIntensity;
        }

        public final int getGreen() {
            return green;
        }

        public final int getIntensity() {
            return intensity;
        }

        public final int getLevelDefault() {
            return params.levelDefault;
        }

        public final int getLevelMax() {
            return params.levelMax;
        }

        public final String getLabel() {
            return label;
        }

        public final int getRed() {
            return red;
        }

        public final int getShimmerIntensity() {
            return params.shimmerIntensity;
        }

        public final int getShineIntensity() {
            return params.shineIntensity;
        }

        public final int getSkinSmoothIntensity() {
            return params.skinSmoothIntensity;
        }

        @Override
        public final int hashCode() {
            return color;
        }

        public final boolean isShimmerEnabled() {
            return params.shimmerEnabled;
        }

        @SuppressWarnings("UnusedDeclaration")
        public final void setIntensity(final int intensity) {
            this.intensity = intensity;
        }

        public final void setShimmerIntensity(final int shimmerIntensity) {
            params.shimmerIntensity = shimmerIntensity;
        }

        public final void setShineIntensity(final int shineIntensity) {
            params.shineIntensity = shineIntensity;
        }

        public final com.microsoft.clarity.fq.c getDyeMode() {
            // Case is ignored, so "SALON" also selects the salon mode. Any other text, including
            // null, selects the generic mode.
            if ("salon".equalsIgnoreCase(params.hairDyeMode)) {
                return com.microsoft.clarity.fq.c.HAIR_DYE_SALON_MODE;
            }
            return com.microsoft.clarity.fq.c.HAIR_DYE_GENERIC_MODE;
        }

    }

    /**
     * Immutable mask geometry and resource paths, set once through the constructor.
     * android.graphics.Point has public mutable x and y, and the points are stored by reference,
     * so changing a Point after construction changes this mask.
     */
    public static final class MaskInfo {

        private final String maskWidth;

        private final String src;
        private final MaskPosition position;
        private final Point eyeLeft;
        private final Point eyeTop;
        private final Point eyeRight;
        private final Point eyeBottom;
        private final MaskSide eyeShadowSide;
        private final Point browHead;
        private final Point browTop;
        private final Point browTail;
        private final Point basicBrowHead;
        private final Point basicBrowTop;
        private final Point basicBrowTail;
        private final Point basicEyeHead;
        private final Point basicEyeTop;
        private final Point basicEyeTail;

        private final Point anchorLeft;
        private final Point anchorRight;
        private final Point anchorLeftTop;
        private final Point anchorLeftBottom;
        private final Point anchorRightTop;
        private final Point anchorRightBottom;
        private final String thumbnail;
        private final String colorSetGuid;

        private final String shapeSrc;
        private final String imageSrc;
        private final String secondSrc;
        private final String patternId;
        private final int order;
        private final String extraSrc;
        private final String obbPath;
        private final String colorPath;
        private final String maskPath;
        private final String occluderPath;
        private final int hairWarpStrength;

        private final int browPositionX;
        private final int browPositionY;
        private final int browThickness;
        private final int browCurvature;
        private final int browDefinition;
        private final int browOversizedRatio;

        private final Point eyeShadowHead;
        private final Point eyeShadowTop;
        private final Point eyeShadowTail;

        private final String featherSrc3d;
        private final Point upperHead3d;
        private final Point upperMiddle3d;
        private final Point upperTail3d;
        private final Point lowerHead3d;
        private final Point lowerMiddle3d;
        private final Point lowerTail3d;

        private final boolean browGoldenRatio;
        private final boolean browMatchThickness;
        private final int browHeadLocation;
        private final int browTailLocation;

        private final String objectDistanceRatio;
        private final String objectDistanceRatioBack;
        private final String objectDistanceRatioPalm;

        private final boolean isRigidBody;
        private final boolean adaptiveRotate;

        /**
         * eye shadow side domain.
         */
        public enum MaskSide {
            BOTH, LEFT, RIGHT
        }

        public enum MaskPosition {
            LEFT, RIGHT, UPPER, LOWER, HIGHLIGHT, CONTOUR, NONE
        }

        // The four eye shadow points and the source after colorSetGuid are accepted but not stored.
        public MaskInfo(final String patternId,
            final String src,
            final String shapeSrc,
            final String imageSrc,
            final String secondSrc,
            final MaskPosition position,
            final Point eyeLeft,
            final Point eyeTop,
            final Point eyeRight,
            final Point eyeBottom,
            final MaskSide eyeShadowSide,
            final Point browHead,
            final Point browTop,
            final Point browTail,
            final Point basicBrowHead,
            final Point basicBrowTop,
            final Point basicBrowTail,
            final Point basicEyeHead,
            final Point basicEyeTop,
            final Point basicEyeTail,
            final Point anchorLeft,
            final Point anchorRight,
            final Point anchorLeftTop,
            final Point anchorLeftBottom,
            final Point anchorRightTop,
            final Point anchorRightBottom,
            final String maskWidth,
            final int order,
            final String thumbnail,
            final String colorSetGuid,
            final Point eyeShadowHeadUnused,
            final Point eyeShadowTopUnused,
            final Point eyeShadowTailUnused,
            final Point eyeShadowExtraUnused,
            final String unusedSrc,
            final String obbPath,
            final String colorPath,
            final String maskPath,
            final String occluderPath,
            final int hairWarpStrength,
            final String extraSrc,
            final Point eyeShadowHead,
            final Point eyeShadowTop,
            final Point eyeShadowTail,
            final int browPositionX,
            final int browPositionY,
            final int browThickness,
            final int browCurvature,
            final int browDefinition,
            final int browOversizedRatio,
            final Point upperHead3d,
            final Point upperMiddle3d,
            final Point upperTail3d,
            final Point lowerHead3d,
            final Point lowerMiddle3d,
            final Point lowerTail3d,
            final String featherSrc3d,
            final boolean browGoldenRatio,
            final boolean browMatchThickness,
            final int browHeadLocation,
            final int browTailLocation,
            final String objectDistanceRatio,
            final boolean isRigidBody,
            final String objectDistanceRatioBack, final String objectDistanceRatioPalm,
            final boolean adaptiveRotate)
        {
            // No value is checked or copied. The stored eyeShadowHead, eyeShadowTop and
            // eyeShadowTail come from the later parameters with those exact names.
            this.src = src;
            this.shapeSrc = shapeSrc;
            this.imageSrc = imageSrc;
            this.secondSrc = secondSrc;
            this.position = position;
            this.eyeLeft = eyeLeft;
            this.eyeTop = eyeTop;
            this.eyeRight = eyeRight;
            this.eyeBottom = eyeBottom;
            this.eyeShadowSide = eyeShadowSide;
            this.browHead = browHead;
            this.browTop = browTop;
            this.browTail = browTail;
            this.basicBrowHead = basicBrowHead;
            this.basicBrowTop = basicBrowTop;
            this.basicBrowTail = basicBrowTail;
            this.basicEyeHead = basicEyeHead;
            this.basicEyeTop = basicEyeTop;
            this.basicEyeTail = basicEyeTail;
            this.anchorLeft = anchorLeft;
            this.anchorRight = anchorRight;
            this.anchorLeftTop = anchorLeftTop;
            this.anchorLeftBottom = anchorLeftBottom;
            this.anchorRightTop = anchorRightTop;
            this.anchorRightBottom = anchorRightBottom;
            this.maskWidth = maskWidth;
            this.order = order;
            this.thumbnail = thumbnail;
            this.patternId = patternId;
            this.colorSetGuid = colorSetGuid;
            this.extraSrc = extraSrc;
            this.obbPath = obbPath;
            this.colorPath = colorPath;
            this.maskPath = maskPath;
            this.occluderPath = occluderPath;
            this.hairWarpStrength = hairWarpStrength;
            this.browPositionX = browPositionX;
            this.browPositionY = browPositionY;
            this.browThickness = browThickness;
            this.browCurvature = browCurvature;
            this.browDefinition = browDefinition;
            this.browOversizedRatio = browOversizedRatio;

            this.upperHead3d = upperHead3d;
            this.upperMiddle3d = upperMiddle3d;
            this.upperTail3d = upperTail3d;
            this.lowerHead3d = lowerHead3d;
            this.lowerMiddle3d = lowerMiddle3d;
            this.lowerTail3d = lowerTail3d;
            this.eyeShadowHead = eyeShadowHead;
            this.eyeShadowTop = eyeShadowTop;
            this.eyeShadowTail = eyeShadowTail;
            this.featherSrc3d = featherSrc3d;
            this.objectDistanceRatio = objectDistanceRatio;
            this.browGoldenRatio = browGoldenRatio;
            this.browMatchThickness = browMatchThickness;
            this.browHeadLocation = browHeadLocation;
            this.browTailLocation = browTailLocation;
            this.isRigidBody = isRigidBody;
            this.objectDistanceRatioBack = objectDistanceRatioBack;
            this.objectDistanceRatioPalm = objectDistanceRatioPalm;
            this.adaptiveRotate = adaptiveRotate;
        }

        /**
         * Case is ignored, and anything other than LEFT or RIGHT gives BOTH. For example, "right"
         * gives RIGHT and "center" gives BOTH. value must be non-null, because equalsIgnoreCase is
         * called on it.
         */
        public static MaskSide parseSide(final String value) {
            // @formatter:off
            return value.equalsIgnoreCase(MaskSide.BOTH.name()) ? MaskSide.BOTH : value.equalsIgnoreCase(MaskSide.LEFT.name()) ? MaskSide.LEFT : value.equalsIgnoreCase(MaskSide.RIGHT.name()) ? MaskSide.RIGHT : MaskSide.BOTH;
            // @formatter:on
        }

        /**
         * Case is ignored, and unmatched text, including "none", gives NONE. value must be
         * non-null, because equalsIgnoreCase is called on it.
         */
        public static MaskPosition parsePosition(final String value) {
            if (value.equalsIgnoreCase(MaskPosition.LEFT.name())) {
                return MaskPosition.LEFT;
            } else if (value.equalsIgnoreCase(MaskPosition.RIGHT.name())) {
                return MaskPosition.RIGHT;
            } else if (value.equalsIgnoreCase(MaskPosition.UPPER.name())) {
                return MaskPosition.UPPER;
            } else if (value.equalsIgnoreCase(MaskPosition.LOWER.name())) {
                return MaskPosition.LOWER;
            } else if (value.equalsIgnoreCase(MaskPosition.HIGHLIGHT.name())) {
                return MaskPosition.HIGHLIGHT;
            } else if (value.equalsIgnoreCase(MaskPosition.CONTOUR.name())) {
                return MaskPosition.CONTOUR;
            }
            return MaskPosition.NONE;
        }

        public final String getObjectDistanceRatioPalm() {
            return objectDistanceRatioPalm;
        }

        public final String getOccluderPath() {
            return occluderPath;
        }

        public final MaskPosition getPosition() {
            return position;
        }

        public final String getExtraSrc() {
            return extraSrc;
        }

        public final String getSrc() {
            return src;
        }

        public final Point getUpperHead3d() {
            return upperHead3d;
        }

        public final Point getUpperMiddle3d() {
            return upperMiddle3d;
        }

        public final Point getUpperTail3d() {
            return upperTail3d;
        }

        public final boolean isBrowGoldenRatio() {
            return browGoldenRatio;
        }

        public final boolean isBrowMatchThickness() {
            return browMatchThickness;
        }

        public final boolean isRigidBody() {
            return isRigidBody;
        }

        public final boolean isAdaptiveRotate() {
            return adaptiveRotate;
        }

        public final Point getAnchorLeftTop() {
            return anchorLeftTop;
        }

        public final int getBrowCurvature() {
            return browCurvature;
        }

        public final int getBrowDefinition() {
            return browDefinition;
        }

        public final Point getEyeShadowHead() {
            return eyeShadowHead;
        }

        public final int getBrowHeadLocation() {
            return browHeadLocation;
        }

        public final int getBrowOversizedRatio() {
            return browOversizedRatio;
        }

        public final int getBrowPositionX() {
            return browPositionX;
        }

        public final int getBrowPositionY() {
            return browPositionY;
        }

        public final Point getEyeShadowTail() {
            return eyeShadowTail;
        }

        public final int getBrowTailLocation() {
            return browTailLocation;
        }

        public final int getBrowThickness() {
            return browThickness;
        }

        public final Point getEyeShadowTop() {
            return eyeShadowTop;
        }

        public final MaskSide getEyeShadowSide() {
            return eyeShadowSide;
        }

        public final String getFeatherSrc3d() {
            return featherSrc3d;
        }

        public final String getImageSrc() {
            return imageSrc;
        }

        public final Point getLowerHead3d() {
            return lowerHead3d;
        }

        public final Point getLowerMiddle3d() {
            return lowerMiddle3d;
        }

        public final Point getLowerTail3d() {
            return lowerTail3d;
        }

        public final String getObbPath() {
            return obbPath;
        }

        public final String getColorPath() {
            return colorPath;
        }

        public final String getMaskPath() {
            return maskPath;
        }

        public final String getObjectDistanceRatio() {
            return objectDistanceRatio;
        }

        public final String getObjectDistanceRatioBack() {
            return objectDistanceRatioBack;
        }

        @Override
        public final String toString() {
            // @formatter:off
            return "Mask [anchorLeft=" + anchorLeft + ", patternId='" + patternId
                + "', src='" + src + "'" + ", shapeSrc='" + shapeSrc + "'" + ", imageSrc='" + imageSrc + "'" + ", secondSrc='" + secondSrc + "'" + ", position=" + position + ", eyeleft=" + eyeLeft
                + ", eyetop=" + eyeTop + ", eyeright=" + eyeRight + ", eyebottom=" + eyeBottom + ", eyeShadowSide=" + eyeShadowSide + ", browHead=" + browHead + ", browTop=" + browTop + ", browTail="
                + browTail + ", basicBrowHead=" + basicBrowHead + ", basicBrowTop=" + basicBrowTop + ", basicBrowTail=" + basicBrowTail + ", basicEyeHead=" + basicEyeHead + ", basicEyeTop="
                + basicEyeTop + ", basicEyeTail=" + basicEyeTail + ", anchorRight="
                + anchorRight
                + ", anchorLeftTop=" + anchorLeftTop
                + ", anchorLeftBottom=" + anchorLeftBottom
                + ", anchorRightTop=" + anchorRightTop
                + ", anchorRightBottom=" + anchorRightBottom
                + ", maskWidth='" + maskWidth
                + "', order=" + order
                + ", thumbnail='" + thumbnail
                + "', colorSetGuid='" + colorSetGuid
                + "', obbPath=" + obbPath
                + "', occluderPath=" + occluderPath
                + ", hairWarpStrength=" + hairWarpStrength
                + ", browPositionX=" + browPositionX
                + ", browPositionY=" + browPositionY
                + ", browThickness=" + browThickness
                + ", browCurvature=" + browCurvature
                + ", browDefinition=" + browDefinition
                + ", browOversizedRatio=" + browOversizedRatio
                + ", upperHead3d=" + upperHead3d
                + ", upperMiddle3d=" + upperMiddle3d
                + ", upperTail3d=" + upperTail3d
                + ", lowerHead3d=" + lowerHead3d
                + ", lowerMiddle3d=" + lowerMiddle3d
                + ", lowerTail3d=" + lowerTail3d
                + ", featherSrc3d='" + featherSrc3d
                + "', browGoldenRatio=" + browGoldenRatio
                + ", browMatchThickness=" + browMatchThickness
                + ", browHeadLocation=" + browHeadLocation
                + ", browTailLocation=" + browTailLocation
                + ", objectDistanceRatio=" + objectDistanceRatio
                + ", isRigidBody=" + isRigidBody
                + ", objectDistanceRatioBack=" + objectDistanceRatioBack + ", objectDistanceRatioPalm=" + objectDistanceRatioPalm + ", adaptiveRotate=" + adaptiveRotate
                + ']';
            // @formatter:on
        }

    
        /*
         * The placement of the mask, used where the pattern-palette pairing sets none. A mask has
         * no placement of its own, so it is the engine's default (0).
         */
        public final int getOffsetX() {
            return 0;
        }

        public final int getOffsetY() {
            return 0;
        }

        public final int getScale() {
            return 0;
        }

        public final int getRotation() {
            return 0;
        }

        public final int getBlendMode() {
            return 0;
        }

        public final int getWidth() {
            return 0;
        }

        public final int getHeight() {
            return 0;
        }
}

    /**
     * All three styles carry level 50. NONE uses the same mode as ORIGINAL, so the two differ only
     * in their name.
     */
    public enum EyebrowStyle {
        ORIGINAL("ORIGINAL", com.microsoft.clarity.fq.b.EYEBROW_ORIGINAL_MODE, 50),
        ART_DESIGN("ART_DESIGN", com.microsoft.clarity.fq.b.EYEBROW_ART_DESIGN_MODE, 50),
        NONE("NONE", com.microsoft.clarity.fq.b.EYEBROW_ORIGINAL_MODE, 50);

        private final String name;
        private final int level;
        private final com.microsoft.clarity.fq.b mode;

        EyebrowStyle(final String name, final com.microsoft.clarity.fq.b mode, final int level) {
            this.name = name;
            this.mode = mode;
            this.level = level;
        }

        public final int getLevel() {
            return level;
        }

        /**
         * Matching is case-sensitive, unlike most lookups in this file. "original", unmatched
         * names and null all give NONE.
         */
        public static EyebrowStyle fromName(final String name) {
            for (final EyebrowStyle style : EyebrowStyle.values()) {
                if (style.getName().equals(name)) {
                    return style;
                }
            }
            return NONE;
        }

        public final com.microsoft.clarity.fq.b getMode() {
            return mode;
        }

        public final String getName() {
            return name;
        }
    }
}
