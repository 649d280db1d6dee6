/*
 * Stateless shared mapper that passes its input, cast to Collection, to ContentLoader.access$68200
 * and returns whatever that produces.
 */
package com.renvivel.perfectlib;

import java.util.Collection;

final class ContentCollectionMapper implements com.microsoft.clarity.ht.e
{

private ContentCollectionMapper() {
    super();
}

public static com.microsoft.clarity.ht.e getInstance() {
    return instance;
}

@Override
public final Object apply(Object t) {
    return ContentLoader.access$68200((Collection) t);
}

private static final ContentCollectionMapper instance = new ContentCollectionMapper();

}
