/*
 * Stateless shared mapper that casts each input to List and returns
 * SkuSetLoader.ImageComponent.access$4200 of it.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ListMapper7 implements com.microsoft.clarity.ht.e{
    private static final ListMapper7 INSTANCE = new ListMapper7();

    private ListMapper7() {
    }

    public static com.microsoft.clarity.ht.e instance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object o) {
        return SkuSetLoader.ImageComponent.access$4200((List) o);
    }
}
