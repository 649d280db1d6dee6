/*
 * A shared mapping step with no state that casts each input to List and returns
 * ContentLoader.LookCacheFirstThenUpdateStrategy.access$7900 of it.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ListMapFunction2 implements com.microsoft.clarity.ht.e {
    private static final ListMapFunction2 INSTANCE = new ListMapFunction2();

    private ListMapFunction2() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return ContentLoader.LookCacheFirstThenUpdateStrategy.access$7900((List) obj);
    }
}
