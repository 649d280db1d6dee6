package com.microsoft.clarity.os;

import com.google.common.base.MoreObjects;

/** Guava MoreObjects, shaded in the try-on SDK. */
public final class c {
    private c() {
    }

    /** toStringHelper(Class) */
    public static a c(Class<?> clazz) {
        return new a(MoreObjects.toStringHelper(clazz));
    }

    /** toStringHelper(String) */
    public static a d(String className) {
        return new a(MoreObjects.toStringHelper(className));
    }

    /** MoreObjects.ToStringHelper */
    public static final class a {
        private final MoreObjects.ToStringHelper helper;

        a(MoreObjects.ToStringHelper helper) {
            this.helper = helper;
        }

        /** add(name, boolean) */
        public a f(String name, boolean value) {
            helper.add(name, value);
            return this;
        }

        /** add(name, Object) */
        public a g(String name, Object value) {
            helper.add(name, value);
            return this;
        }

        @Override
        public String toString() {
            return helper.toString();
        }
    }
}
