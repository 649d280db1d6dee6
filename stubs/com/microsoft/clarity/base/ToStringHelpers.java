package com.microsoft.clarity.base;

import com.google.common.base.MoreObjects;

/**
 * Guava's MoreObjects.toStringHelper, as the try-on SDK's copy names it; hands on to Guava.
 */
public final class ToStringHelpers {
    private final MoreObjects.ToStringHelper helper;

    private ToStringHelpers(MoreObjects.ToStringHelper helper) {
        this.helper = helper;
    }

    /** toStringHelper(className) */
    public static ToStringHelpers forName(String className) {
        return new ToStringHelpers(MoreObjects.toStringHelper(className));
    }

    /** add(name, value) */
    public ToStringHelpers add(String name, Object value) {
        helper.add(name, value);
        return this;
    }

    /** add(name, boolean) */
    public ToStringHelpers addBoolean(String name, boolean value) {
        helper.add(name, value);
        return this;
    }

    /** add(name, int) */
    public ToStringHelpers addInt(String name, int value) {
        helper.add(name, value);
        return this;
    }

    @Override
    public String toString() {
        return helper.toString();
    }
}
