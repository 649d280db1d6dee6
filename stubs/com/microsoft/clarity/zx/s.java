package com.microsoft.clarity.zx;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics under its obfuscated name. */
public final class s {
    private s() {
    }

    /** checkNotNull */
    public static void e(Object object) {
        Intrinsics.checkNotNull(object);
    }

    /** checkNotNullExpressionValue */
    public static void g(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void h(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** throwUninitializedPropertyAccessException */
    public static void z(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
