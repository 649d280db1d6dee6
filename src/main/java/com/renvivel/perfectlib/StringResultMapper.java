/*
 * Passes the captured name and each applied e value to MapUtils.access$5200 and returns the
 * result. The name stays fixed for the mapper's lifetime.
 */
package com.renvivel.perfectlib;

final class StringResultMapper implements com.microsoft.clarity.ht.e {
    private final String name;
    private StringResultMapper(String name) {
        this.name = name;
    }
    public static com.microsoft.clarity.ht.e create(String name) {
        return new StringResultMapper(name);
    }
    @Override
    public final Object apply(Object object) {
        return MapUtils.access$5200(name, (com.microsoft.clarity.or.e)object);
    }
}
