/*
 * One shared instance casts each input to br.c and returns the value of its a() method, so apply
 * is just that accessor call.
 */
package com.renvivel.perfectlib;

final class ResultValueExtractor implements com.microsoft.clarity.ht.e
{
    public static com.microsoft.clarity.ht.e instance()
    {
        return INSTANCE;
    }

    private ResultValueExtractor() {}

    @Override
    public final Object apply(final Object arg0)
    {
        return ((com.microsoft.clarity.br.c)arg0).a();
    }

    private static final ResultValueExtractor INSTANCE = new ResultValueExtractor();
}
