package com.microsoft.clarity.kt;

import com.microsoft.clarity.ht.e;

/** RxJava 2 internal Functions, shaded in the try-on SDK. */
public final class a {
    private static final e IDENTITY = new e() {
        @Override
        public Object apply(Object value) {
            return value;
        }
    };

    private a() {
    }

    /** identity() */
    @SuppressWarnings("unchecked")
    public static <T> e<T, T> h() {
        return IDENTITY;
    }
}
