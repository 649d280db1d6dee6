package com.microsoft.clarity.os;

import com.google.common.base.Optional;

/** Guava Optional, shaded in the try-on SDK; hands on to the real one. */
public final class d<T> {
    /**
     * Unlike Guava's Optional, which is Serializable, this wrapper is not.
     */
    private final Optional<T> optional;

    private d(Optional<T> optional) {
        this.optional = optional;
    }

    /** absent() */
    public static <T> d<T> a() {
        return new d<>(Optional.<T>absent());
    }

    /** fromNullable(value) */
    public static <T> d<T> b(T value) {
        return new d<>(Optional.fromNullable(value));
    }

    /** get() */
    public T c() {
        return optional.get();
    }

    /** isPresent() */
    public boolean d() {
        return optional.isPresent();
    }

    /** of(value) */
    public static <T> d<T> e(T value) {
        return new d<>(Optional.of(value));
    }

    /** or(defaultValue) */
    public T f(T defaultValue) {
        return optional.or(defaultValue);
    }

    /** orNull() */
    public T g() {
        return optional.orNull();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d && optional.equals(((d<?>) other).optional);
    }

    @Override
    public int hashCode() {
        return optional.hashCode();
    }

    @Override
    public String toString() {
        return optional.toString();
    }
}
