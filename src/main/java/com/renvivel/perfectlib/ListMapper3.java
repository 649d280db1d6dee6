/*
 * A stateless mapper that is shared as one instance. apply casts its input to List and returns
 * whatever EffectCompositor.access$75400 produces from it.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ListMapper3 implements com.microsoft.clarity.ht.e {
    /**
     * The class has no fields, so this single instance can be reused for every call.
     */
    private static final ListMapper3 instance = new ListMapper3();

    public static com.microsoft.clarity.ht.e getInstance() {
        return instance;
    }

    private ListMapper3() {
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return EffectCompositor.access$75400((List) obj);
    }
}
