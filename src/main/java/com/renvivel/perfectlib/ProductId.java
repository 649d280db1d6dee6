package com.renvivel.perfectlib;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

/**
 * The information of a virtual object to be applied onto a target.
 *
 * @see #getType()
 */
@Keep
@KeepPublicClassMembers
public final class ProductId {

    /**
     * Every getter delegates to this EffectId, so a ProductId never holds its own copy of the
     * values.
     */
    final EffectId effectId;

    ProductId(EffectId effectId) {
        this.effectId = effectId;
    }

    /**
     * Nail position.
     *
     * @return the appliable nail position.
     */
    public final NailPosition getNailPosition() {
        return effectId.getNailPosition();
    }
    /**
     * ID of product palette
     * @return the PaletteGuid id
     */
    public final String getPaletteGuid() {
        return effectId.getPaletteGuid();
    }

    /**
     * ID of product pattern
     * @return the PatternGuid id
     */
    public final String getPatternGuid() {
        return effectId.getPatternGuid();
    }

    /**
     * Get the Product GUID.
     * @return the Product GUID.
     */
    public final String getProductGuid() {
        return effectId.getProductGuid();
    }

    /**
     * Get the SKU GUID.
     * @return the SKU GUID
     */
    public final String getSkuGuid() {
        return effectId.getSkuGuid();
    }

    /**
     * ID of product SkuSet
     * @return SkuSet GUID
     */
    public final String getSkuSetGuid() {
        return effectId.getSkuSetGuid();
    }

    /**
     * Type of the effect.
     *
     * @return the appliable type.
     */
    public final PerfectEffect getType() {

        return effectId.getType();
    }

    /**
     * ID of product ContourWearingStyle
     * @return WearingStyle GUID
     */
    public final String getWearingStyleGuid() {
        return effectId.getWearingStyleGuid();
    }


    /**
     * This lists every delegated field by name. The type is read through name(), so a null type
     * would throw here instead of printing as null.
     */
    @Override
    public final String toString() {
        return com.microsoft.clarity.os.c.c(ProductId.class)
                .g("type", getType().name())
                .g("skuSetGuid", getSkuSetGuid())
                .g("productGuid", getProductGuid())
                .g("skuGuid", getSkuGuid())
                .g("paletteGuid", getPaletteGuid())
                .g("patternGuid", getPatternGuid())
				.g("wearingStyleGuid", getWearingStyleGuid())
                .g("nailPosition", getNailPosition())
                .toString();
    }
}
