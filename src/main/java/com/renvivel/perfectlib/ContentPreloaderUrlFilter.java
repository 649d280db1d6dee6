/*
 * Shared stateless predicate that treats its input as a String and returns the boolean from
 * ContentPreloader.access$66700 for it.
 */
package com.renvivel.perfectlib;

final class ContentPreloaderUrlFilter implements com.microsoft.clarity.ht.f
{

private ContentPreloaderUrlFilter() {
    super();
}

public static com.microsoft.clarity.ht.f getInstance() {
    return instance;
}

@Override
public final boolean test(Object t) {
    return ContentPreloader.access$66700((String) t);
}

private static final ContentPreloaderUrlFilter instance = new ContentPreloaderUrlFilter();

}
