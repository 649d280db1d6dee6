/*
 * Captures one boolean at creation. On each apply it casts the input to br.a and returns
 * SkuHandler.mapBooleanResult for that boolean and the input.
 */
package com.renvivel.perfectlib;

final class BooleanMapper implements com.microsoft.clarity.ht.e
{
    public static com.microsoft.clarity.ht.e of(final boolean arg0)
    {
        return new BooleanMapper(arg0);
    }

    private BooleanMapper(final boolean arg0)
    {
        value = arg0;
    }

    @Override
    public final Object apply(final Object arg0)
    {
        return SkuHandler.mapBooleanResult(value, (com.microsoft.clarity.br.a)arg0);
    }

    private final boolean value;
}
