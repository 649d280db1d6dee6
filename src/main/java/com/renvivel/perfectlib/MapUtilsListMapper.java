/*
 * Stateless mapper, shared through one static instance, that casts its input to List and returns
 * MapUtils.access$44500 of it.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class MapUtilsListMapper implements com.microsoft.clarity.ht.e
{

private MapUtilsListMapper() {
    super();
}

public static com.microsoft.clarity.ht.e getInstance() {
    return instance;
}

@Override
public final Object apply(Object t) {
    return MapUtils.access$44500((List) t);
}

private static final MapUtilsListMapper instance = new MapUtilsListMapper();

}
