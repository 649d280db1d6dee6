/*
 * Identifies one applied effect: its PerfectEffect type, several GUID strings, intensity and color
 * lists, and an optional nail position, effect config, parameter and extension. EffectIdBuilder
 * stores the marker "N/A" as an empty string, and EffectId's constructor turns empty or null GUIDs
 * back into "N/A", so a built id never holds an empty GUID. toBuilder reverses a built id into a
 * builder. build() rejects ids with both skuSetGuid and skuGuid set and ids whose intensity and
 * color lists differ in size. Palette and pattern names are computed once, from the finished
 * fields, inside the constructor.
 */
package com.renvivel.perfectlib;

import android.text.TextUtils;

import com.microsoft.clarity.effect.EffectExtension;
import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

@Keep
@KeepPublicClassMembers
public final class EffectId {
    public static final String INVALID_ID = "N/A";
    final PerfectEffect type;
    final String skuSetGuid;
    final String skuGuid;
    final String skuItemGuid;
    final String subItemGuid;
    final String subSubItemGuid;
    final String funStickerGuid;
    final String wearingStyleGuid;
    final List<Integer> intensities;
    final NailPosition nailPosition;
    final List<String> colors;
    final EffectConfig effectConfig;
    final VtoSetting.Parameter parameter;
    final EffectExtension extension;
    private final String paletteGuid;
    private final String patternGuid;

    /**
     * Takes the type from a makeup category with sub-type NONE and sets only the intensities. It
     * calls the private constructor directly, not build(), so the checks in build() are not
     * applied to this path.
     */
    EffectId(com.microsoft.clarity.is.a makeupType, List<Integer> list) {
        this(newBuilder(PerfectEffect.fromCategoryAndSubType(makeupType, com.microsoft.clarity.is.b.NONE)).setIntensities(list));
    }

    /**
     * Each GUID stored as "N/A" passes through the builder setters and becomes empty again, so
     * build() treats it as unset. The palette and pattern GUIDs are not copied; the new EffectId
     * computes them again.
     */
    static EffectIdBuilder toBuilder(EffectId effectId) {
        return new EffectIdBuilder(effectId.type).setSkuSetGuid(effectId.skuSetGuid).setSkuGuid(effectId.skuGuid).setSkuItemGuid(effectId.skuItemGuid).setSubItemGuid(effectId.subItemGuid).setSubSubItemGuid(effectId.subSubItemGuid).setFunStickerGuid(effectId.funStickerGuid).setWearingStyleGuid(effectId.wearingStyleGuid).setIntensities(effectId.intensities).setNailPosition(effectId.nailPosition).setColors(effectId.colors).setEffectConfig(effectId.effectConfig).setParameter(effectId.parameter).setExtension(effectId.extension);
    }

    private EffectId(EffectIdBuilder effectIdBuilder) {
        this.type = effectIdBuilder.type;
        this.skuSetGuid = naIfEmpty(effectIdBuilder.skuSetGuid);
        this.skuGuid = naIfEmpty(effectIdBuilder.skuGuid);
        this.skuItemGuid = naIfEmpty(effectIdBuilder.skuItemGuid);
        this.subItemGuid = naIfEmpty(effectIdBuilder.subItemGuid);
        this.subSubItemGuid = naIfEmpty(effectIdBuilder.subSubItemGuid);
        this.funStickerGuid = naIfEmpty(effectIdBuilder.funStickerGuid);
        this.wearingStyleGuid = naIfEmpty(effectIdBuilder.wearingStyleGuid);
        this.intensities = com.microsoft.clarity.qs.e.y(effectIdBuilder.intensities);
        this.nailPosition = effectIdBuilder.nailPosition;
        this.colors = com.microsoft.clarity.qs.e.y(effectIdBuilder.colors);
        this.effectConfig = effectIdBuilder.effectConfig;
        this.parameter = effectIdBuilder.parameter;
        this.extension = effectIdBuilder.extension;
        // These run last because the tasks receive this; placed earlier they would see unassigned
        // fields.
        this.paletteGuid = new EffectDisplayNameTask(this).getDisplayName();
        this.patternGuid = new EffectNameCallable2(this).resolveName();
    }

    static EffectIdBuilder newBuilder(PerfectEffect perfectEffect) {
        return new EffectIdBuilder(perfectEffect);
    }

    /**
     * Null or empty becomes "N/A"; any other string is returned unchanged.
     */
    static String naIfEmpty(String str) {
        return TextUtils.isEmpty(str) ? INVALID_ID : str;
    }

    /**
     * The match ignores case, so "n/a" also becomes empty; null is returned as null.
     */
    static String emptyIfNotAvailable(String str) {
        return INVALID_ID.equalsIgnoreCase(str) ? "" : str;
    }

    public final PerfectEffect getType() {
        return this.type;
    }

    public final String getSkuSetGuid() {
        return this.skuSetGuid;
    }

    /**
     * The public getter names sit one level apart from the fields: getProductGuid returns skuGuid
     * and getSkuGuid returns skuItemGuid.
     */
    public final String getProductGuid() {
        return this.skuGuid;
    }

    public final String getSkuGuid() {
        return this.skuItemGuid;
    }

    public final String getFunStickerGuid() {
        return this.funStickerGuid;
    }

    public final String getWearingStyleGuid() {
        return this.wearingStyleGuid;
    }

    public final List<Integer> getIntensities() {
        return this.intensities;
    }

    public final NailPosition getNailPosition() {
        return this.nailPosition;
    }

    /**
     * Colors, effect config, parameter, extension and the palette and pattern GUIDs are not
     * included in the text.
     */
    public final String toString() {
        return com.microsoft.clarity.os.c.c(EffectId.class).g("type", this.type.name()).g("skuSetGuid", this.skuSetGuid).g("skuGuid", this.skuGuid).g("skuItemGuid", this.skuItemGuid).g("subItemGuid", this.subItemGuid).g("subSubItemGuid", this.subSubItemGuid).g("funStickerGuid", this.funStickerGuid).g("wearingStyleGuid", this.wearingStyleGuid).g("intensities", this.intensities).g("nailPosition", this.nailPosition).toString();
    }

    public final String getPatternGuid() {
        return this.patternGuid;
    }

    public final String getPaletteGuid() {
        return this.paletteGuid;
    }

    static final class EffectIdBuilder {
        private final PerfectEffect type;
        private String skuSetGuid;
        private String skuGuid;
        private String skuItemGuid;
        private String subItemGuid;
        private String subSubItemGuid;
        private String funStickerGuid;
        private String wearingStyleGuid;
        /**
         * Both lists start empty, so the size check in build() passes when neither is set.
         */
        private List<Integer> intensities = Collections.emptyList();
        private NailPosition nailPosition;
        private List<String> colors = Collections.emptyList();
        /**
         * Starts at EffectConfig.DEFAULT, and setEffectConfig swaps null for that default, so the
         * built effectConfig is not null.
         */
        private EffectConfig effectConfig = EffectConfig.DEFAULT;
        private VtoSetting.Parameter parameter;
        private EffectExtension extension;

        private EffectIdBuilder(PerfectEffect perfectEffect) {
            this.type = (PerfectEffect) Objects.requireNonNull(perfectEffect);
        }

        final EffectIdBuilder setSkuSetGuid(String guid) {
            this.skuSetGuid = EffectId.emptyIfNotAvailable(guid);
            return this;
        }

        final EffectIdBuilder setSkuGuid(String guid) {
            this.skuGuid = EffectId.emptyIfNotAvailable(guid);
            return this;
        }

        final EffectIdBuilder setSkuItemGuid(String guid) {
            this.skuItemGuid = EffectId.emptyIfNotAvailable(guid);
            return this;
        }

        final EffectIdBuilder setSubItemGuid(String guid) {
            this.subItemGuid = EffectId.emptyIfNotAvailable(guid);
            return this;
        }

        final EffectIdBuilder setSubSubItemGuid(String guid) {
            this.subSubItemGuid = EffectId.emptyIfNotAvailable(guid);
            return this;
        }

        final EffectIdBuilder setFunStickerGuid(String guid) {
            this.funStickerGuid = EffectId.emptyIfNotAvailable(guid);
            return this;
        }

        final EffectIdBuilder setWearingStyleGuid(String guid) {
            this.wearingStyleGuid = EffectId.emptyIfNotAvailable(guid);
            return this;
        }

        final EffectIdBuilder setIntensities(List<Integer> list) {
            this.intensities = com.microsoft.clarity.qs.e.y(list);
            return this;
        }

        final EffectIdBuilder setNailPosition(NailPosition nailPosition) {
            this.nailPosition = nailPosition;
            return this;
        }

        final EffectIdBuilder setColors(List<String> list) {
            this.colors = com.microsoft.clarity.qs.e.y(list);
            return this;
        }

        final EffectIdBuilder setEffectConfig(EffectConfig effectConfig) {
            this.effectConfig = effectConfig == null ? EffectConfig.DEFAULT : effectConfig;
            return this;
        }

        final EffectIdBuilder setParameter(VtoSetting.Parameter parameter) {
            this.parameter = parameter;
            return this;
        }

        final EffectIdBuilder setExtension(EffectExtension extension) {
            this.extension = extension;
            return this;
        }

        final EffectId build() {
            // Example: skuSetGuid "A" with skuGuid "B" throws, while "A" with an empty, null or
            // "N/A" skuGuid goes on, since the setters store "N/A" as empty.
            if (!(TextUtils.isEmpty(this.skuSetGuid) || TextUtils.isEmpty(this.skuGuid))) {
                throw new IllegalStateException("Only can setup one of skuSetGuid and skuGuid, both of them are not empty!");
            } else if (this.intensities.size() != this.colors.size()) {
                throw new IllegalStateException("Size of intensity and color list is not the same!");
            } else {
                return new EffectId(this);
            }
        }
    }
}
