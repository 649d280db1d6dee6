/*
 * Maps each SkuSetLoader to ContentLoader.insertSkuToDb, called with the name bound at creation,
 * and returns whatever that call returns.
 */
package com.renvivel.perfectlib;

final class TagNameMapper implements com.microsoft.clarity.ht.e{
    private final String name;

    private TagNameMapper(String name) {
        this.name = name;
    }

    public static com.microsoft.clarity.ht.e create(String name) {
        return new TagNameMapper(name);
    }

    @Override
    public final Object apply(Object o) {
        return ContentLoader.insertSkuToDb(name, (SkuSetLoader) o);
    }
}
