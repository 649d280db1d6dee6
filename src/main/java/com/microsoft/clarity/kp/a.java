/*
 * Returns one shared Guava predicate that accepts a string only when TextUtils.isEmpty is false,
 * so null and zero-length strings fail while whitespace passes.
 */
package com.microsoft.clarity.kp;

import android.text.TextUtils;

import com.google.common.base.Predicate;

/**
 * String predicates.
 */
public final class a {
    private static final Predicate<String> NOT_EMPTY = value -> !TextUtils.isEmpty(value);

    private a() {
    }

    /** Keeps the strings that are neither null nor empty. */
    public static Predicate<String> a() {
        return NOT_EMPTY;
    }
}
