/*
 * Stateless shared predicate: test casts its input and returns SkuHandler.isSkuValid for it, so
 * one INSTANCE can serve every filter.
 */
package com.renvivel.perfectlib;

final class SkuFilterPredicate2 implements com.microsoft.clarity.ht.f {
    private static final SkuFilterPredicate2 INSTANCE = new SkuFilterPredicate2();
    private SkuFilterPredicate2() {
    }
    public static com.microsoft.clarity.ht.f getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean test(Object obj) {
        return SkuHandler.isSkuValid((com.microsoft.clarity.mr.b.c) obj);
    }
}
