/*
 * Immutable holder for the hair dye effect settings. Its Builder starts at
 * HairDyeEffectConfig.DEFAULT and replaces a null argument with that default, so a built
 * EffectConfig always holds a non-null hair dye config.
 */
package com.renvivel.perfectlib;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

import java.util.Objects;

@Keep
@KeepPublicClassMembers
public final class EffectConfig {
    /**
     * Built from a fresh HairDyeEffectConfig with builder defaults, not the shared
     * HairDyeEffectConfig.DEFAULT instance, though both hold the same default values.
     */
    public static final EffectConfig DEFAULT = builder().setHairDye(HairDyeEffectConfig.builder().build()).build();
    private final HairDyeEffectConfig hairDye;

    @Keep
    @KeepPublicClassMembers
    public static final class Builder {
        private HairDyeEffectConfig hairDye = HairDyeEffectConfig.DEFAULT;

        public final Builder setHairDye(HairDyeEffectConfig hairDyeEffectConfig) {
            // Null resets to the default instead of throwing.
            this.hairDye = hairDyeEffectConfig == null ? HairDyeEffectConfig.DEFAULT : hairDyeEffectConfig;
            return this;
        }

        public final EffectConfig build() {
            return new EffectConfig(this);
        }
    }

    private EffectConfig(Builder builder) {
        // Given the builder's default and null handling, this check does not throw for a builder
        // from this class.
        this.hairDye = (HairDyeEffectConfig) Objects.requireNonNull(builder.hairDye);
    }

    public static Builder builder() {
        return new Builder();
    }

    public final HairDyeEffectConfig getHairDye() {
        return this.hairDye;
    }

    public final String toString() {
        return com.microsoft.clarity.os.c.d("EffectConfig").g("hairDye", this.hairDye).toString();
    }
}
