/*
 * Binds a b_2 value so that each test passes it, together with the tested object cast to br.a, to
 * ArResultHandler.access$41400. An argument of any other type throws ClassCastException.
 */
package com.renvivel.perfectlib;

final class CategoryPredicate implements com.microsoft.clarity.os.f {
    private final com.microsoft.clarity.mr.b.b_2 category;

    private CategoryPredicate(com.microsoft.clarity.mr.b.b_2 category) {
        this.category = category;
    }

    public static com.microsoft.clarity.os.f create(com.microsoft.clarity.mr.b.b_2 category) {
        return new CategoryPredicate(category);
    }

    @Override // com.microsoft.clarity.os.f
    public final boolean apply(Object obj) {
        return ArResultHandler.access$41400(this.category, (com.microsoft.clarity.br.a) obj);
    }
}
