/*
 * Single shared mapper: apply casts its input to br.a and returns ContentLoader.getRecommendations
 * for it; it holds no fields, so callers on different threads share no state through it.
 */
package com.renvivel.perfectlib;

final class ResultMapperFunction implements com.microsoft.clarity.ht.e {
    private static final ResultMapperFunction INSTANCE = new ResultMapperFunction();

    private ResultMapperFunction() {
    }

    public static com.microsoft.clarity.ht.e getInstance() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return ContentLoader.getRecommendations((com.microsoft.clarity.br.a) obj);
    }
}
