package com.microsoft.clarity.jx;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** kotlin.LazyKt under its obfuscated name: b = lazy(initializer). */
public final class l {
    private l() {
    }

    public static <T> k<T> b(Function0<? extends T> initializer) {
        final kotlin.Lazy<T> lazy = LazyKt.lazy(initializer);
        // Unlike kotlin's lazy() result, this wrapper is not Serializable.
        return new k<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
