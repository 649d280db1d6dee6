/*
 * Shared stateless function that wraps each tag id String in a new bq.a.a_2 instance, so every
 * apply allocates a fresh object even for equal ids.
 */
package com.renvivel.perfectlib;

final class StringWrapperFunction implements com.microsoft.clarity.ht.e {
    private static final StringWrapperFunction INSTANCE = new StringWrapperFunction();

    private StringWrapperFunction() {}

    public static com.microsoft.clarity.ht.e create() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object tagId) {
        return new com.microsoft.clarity.bq.a.a_2((String) tagId);
    }
}
