package com.renvivel.perfectlib;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

/**
 * The information of a model resize to apply.
 *
 * @see #getType()
 * @see #getIntensity()
 */
@Keep
@KeepPublicClassMembers
public final class ReshapeEffectId {

    /**
     * Values stay as constructed. No range check is applied to intensity here.
     */
    final ReshapeEffect effect;
    final int intensity;

    ReshapeEffectId(ReshapeEffect effect, int intensity) {
        this.effect = effect;
        this.intensity = intensity;
    }

    /**
     * Get intensity of this effect.
     *
     * @return the intensity of this effect
     */
    public final int getIntensity() {
        return intensity;
    }

    /**
     * Get type of this effect.
     *
     * @return the effect type.
     */
    public final ReshapeEffect getType() {

        return effect;
    }

    /**
     * The effect is read through name(), so a null effect would throw here.
     */
    @Override
    public final String toString() {
        return com.microsoft.clarity.os.c.c(ReshapeEffectId.class)
                .g("type", effect.name())
                .g("intensity", intensity)
                .toString();
    }

}
