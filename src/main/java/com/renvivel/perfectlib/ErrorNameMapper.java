/*
 * Maps a Throwable to the result of ContentLoader.access$27900, called with the name fixed at
 * creation and that Throwable.
 */
package com.renvivel.perfectlib;

final class ErrorNameMapper implements com.microsoft.clarity.ht.e{
    private final String name;

    private ErrorNameMapper(String name) {
        this.name = name;
    }

    public static com.microsoft.clarity.ht.e create(String name) {
        return new ErrorNameMapper(name);
    }

    @Override
    public final Object apply(Object o) {
        return ContentLoader.access$27900(name, (Throwable) o);
    }
}
