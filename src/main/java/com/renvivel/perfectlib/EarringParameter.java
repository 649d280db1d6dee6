/*
 * A VtoSetting.Parameter holding only which ear it applies to, set through a Builder whose left
 * flag defaults to false and copied by a private constructor.
 */
package com.renvivel.perfectlib;

import com.microsoft.clarity.base.ToStringHelpers;
import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

@Keep
@KeepPublicClassMembers
public final class EarringParameter implements VtoSetting.Parameter {
    final boolean left;

    @Keep
    @KeepPublicClassMembers
    public static final class Builder {
        private boolean left;

        public final Builder isLeft(boolean left) {
            this.left = left;
            return this;
        }

        public final EarringParameter build() {
            return new EarringParameter(this);
        }
    }

    private EarringParameter(Builder builder) {
        this.left = builder.left;
    }

    public static Builder builder() {
        return new Builder();
    }

    public final String toString() {
        // Prints the flag under the label isLeft.
        return ToStringHelpers.forName("EarringParameter").add("isLeft", this.left).toString();
    }
}
