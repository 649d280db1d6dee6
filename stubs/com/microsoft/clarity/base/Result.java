package com.microsoft.clarity.base;

/** Guava's Optional under the try-on SDK's readable name: a value, or none. */
public final class Result<T> {
    private static final Result<Object> ABSENT = new Result<>(null);
    private final T value;

    private Result(T value) {
        this.value = value;
    }

    /**
     * A null value gives an absent result, where Guava's Optional.of throws.
     */
    public static <T> Result<T> of(T value) {
        return new Result<>(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> Result<T> absent() {
        return (Result<T>) ABSENT;
    }

    public boolean isPresent() {
        return value != null;
    }

    public T get() {
        if (value == null) {
            throw new IllegalStateException("Result.get() cannot be called on an absent value");
        }
        return value;
    }

    public T orNull() {
        return value;
    }
}
