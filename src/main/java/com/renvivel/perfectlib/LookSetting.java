package com.renvivel.perfectlib;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

/**
 * Look setting which holds the GUID of a look.
 */
@com.renvivel.annotation.proguard.Keep
@com.renvivel.annotation.proguard.KeepPublicClassMembers
public final class LookSetting {

    /**
     * Creates a {@link LookSetting} object with given GUID of a look.
     *
     * @param lookGuid the GUID of a look
     */
    public static LookSetting create(final String lookGuid) {
        // Goes through the builder so the same null check on the GUID applies.
        return new Builder()
                .setLookGuid(lookGuid)
                .build();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Keep
    @KeepPublicClassMembers
    public final static class Builder {

        private String lookGuid;

        public Builder() {
        }

        /**
         * Copies the GUID of an existing setting so it can be changed and rebuilt.
         */
        public Builder(final LookSetting lookSetting) {
            lookGuid = lookSetting.lookGuid;
        }

        /**
         * Null is rejected here; build() without ever calling this passes a null GUID on to the
         * constructor.
         */
        public final Builder setLookGuid(final String lookGuid) {
            //noinspection ConstantConditions
            if (lookGuid == null) {
                throw new NullPointerException("lookGuid can't be null");
            }

            this.lookGuid = lookGuid;
            return this;
        }

        public final LookSetting build() {
            return new LookSetting(this);
        }
    }

    private final String lookGuid;

    private LookSetting(final Builder builder) {
        // The builder's GUID goes through this helper, so an unset builder is handled by it, not
        // here.
        lookGuid = com.microsoft.clarity.js.c.a(builder.lookGuid);
    }

    /**
     * Get the GUID of the {@link LookSetting}.
     *
     * @return the GUID of the {@link LookSetting}
     */
    public final String getLookGuid() {
        return lookGuid;
    }

    @Override
    public final String toString() {
        return com.microsoft.clarity.os.c.d("LookSetting")
                .g("lookGuid", lookGuid)
                .toString();
    }
}
