/*
 * A single stateless instance that passes each List it receives to EffectCompositor's findVto step
 * and returns the result.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class ListMapper2 implements com.microsoft.clarity.ht.e {
    /**
     * The class has no fields, so one shared instance serves every caller.
     */
    private static final ListMapper2 INSTANCE = new ListMapper2();

    private ListMapper2() {}

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object obj) {
        return EffectCompositor.lambda$findVto$12((List) obj);
    }
}
