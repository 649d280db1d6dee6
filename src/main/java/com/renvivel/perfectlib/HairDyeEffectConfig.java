/*
 * Immutable hair dye settings holding a coverage ratio and a blend strength, built through a
 * Builder that starts at 0.0 and 40. Each setter stores the value returned by ArgumentChecks, and
 * the private constructor copies both fields.
 */
package com.renvivel.perfectlib;

import com.microsoft.clarity.base.ToStringHelpers;
import com.microsoft.clarity.common.ArgumentChecks;
import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

@Keep
@KeepPublicClassMembers
public final class HairDyeEffectConfig {
    /**
     * With nothing set, this holds coverageRatio 0.0 and blendStrength 40.
     */
    public static final HairDyeEffectConfig DEFAULT = builder().build();
    private final int blendStrength;
    private final float coverageRatio;

    private HairDyeEffectConfig(Builder builder) {
        this.coverageRatio = builder.coverageRatio;
        this.blendStrength = builder.blendStrength;
    }

    public static Builder builder() {
        return new Builder();
    }

    public final float getCoverageRatio() {
        return this.coverageRatio;
    }

    public final int getBlendStrength() {
        return this.blendStrength;
    }

    public final String toString() {
        // The primitives are boxed explicitly for the add calls.
        return ToStringHelpers.forName("HairDyeEffectConfig").add("coverageRatio", Float.valueOf(this.coverageRatio)).add("blendStrength", Integer.valueOf(this.blendStrength)).toString();
    }

    @Keep
    @KeepPublicClassMembers
    public static final class Builder {
        private float coverageRatio;
        private int blendStrength = 40;

        public final Builder setCoverageRatio(float coverageRatio) {
            // The field receives whatever ArgumentChecks.checkFloat returns, so an argument that
            // check rejects never reaches the builder.
            this.coverageRatio = ArgumentChecks.checkFloat(coverageRatio, "coverageRatio");
            return this;
        }

        public final Builder setBlendStrength(int blendStrength) {
            // Same as the ratio: only the value returned by ArgumentChecks.checkInt is stored,
            // replacing the default 40.
            this.blendStrength = ArgumentChecks.checkInt(blendStrength, "blendStrength");
            return this;
        }

        public final HairDyeEffectConfig build() {
            return new HairDyeEffectConfig(this);
        }
    }
}
