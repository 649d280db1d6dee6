package com.microsoft.clarity.os;

import com.google.common.base.Preconditions;

/** Guava Preconditions, shaded in the try-on SDK. */
public final class e {
    private e() {
    }

    /** checkArgument(expression) */
    public static void m(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    /** checkArgument(expression, errorMessage) */
    public static void n(boolean expression, Object errorMessage) {
        Preconditions.checkArgument(expression, errorMessage);
    }

    /** checkArgument(expression, errorMessageTemplate, p1, p2) */
    public static void o(boolean expression, String errorMessageTemplate, Object p1, Object p2) {
        Preconditions.checkArgument(expression, errorMessageTemplate, p1, p2);
    }

    /** checkState(expression) */
    public static void p(boolean expression) {
        Preconditions.checkState(expression);
    }

    /** checkState(expression, errorMessage) */
    public static void q(boolean expression, Object errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }
}
