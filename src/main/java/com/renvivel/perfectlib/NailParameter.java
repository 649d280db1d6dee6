package com.renvivel.perfectlib;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

import java.util.Objects;

/**
 * A {@link com.renvivel.perfectlib.VtoSetting.Parameter} instance for nail VTO.
 */
@Keep
@KeepPublicClassMembers
public final class NailParameter implements VtoSetting.Parameter {

    /**
     * The builder class for {@link NailParameter}.
     */
    @Keep
    @KeepPublicClassMembers
    public final static class Builder {
        /**
         * Stays null until set; build() then throws.
         */
        private NailPosition nailPosition;

        public Builder() {
        }

        /**
         * Sets the nail position.
         *
         * @param nailPosition the nail position
         *
         * @return the {@link Builder} object itself
         */
        public final Builder nailPosition(NailPosition nailPosition) {

            //noinspection ConstantConditions
            if (nailPosition == null) {
                // Rejected here so the failure points at the setter call rather than at build().
                throw new NullPointerException("nailPosition can't be null");
            }

            this.nailPosition = nailPosition;

            return this;
        }

        /**
         * Builds a {@link VtoSetting.Parameter} instance.
         *
         * @return a {@link VtoSetting.Parameter} instance
         */
        public final NailParameter build() {
            return new NailParameter(this);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    final NailPosition nailPosition;


    private NailParameter(Builder builder) {
        // A builder whose position was never set fails here with a NullPointerException.
        nailPosition = Objects.requireNonNull(builder.nailPosition, "nailPosition can't be null");
    }

    @Override
    public final String toString() {
        return com.microsoft.clarity.os.c.d("NailParameter")
                .g("nailPosition", nailPosition)
                .toString();
    }
}
