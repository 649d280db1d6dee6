/*
 * One shared instance whose accept casts each input to Boolean and hands it to
 * SkuHandler.handleBooleanResult; an input of another type fails at the cast.
 */
package com.renvivel.perfectlib;

final class BooleanResultConsumer2 implements com.microsoft.clarity.ht.d
{
    public static com.microsoft.clarity.ht.d instance()
    {
        return INSTANCE;
    }

    private BooleanResultConsumer2() {}

    @Override
    public final void accept(final Object arg0)
    {
        SkuHandler.handleBooleanResult((Boolean)arg0);
    }

    private static final BooleanResultConsumer2 INSTANCE = new BooleanResultConsumer2();
}
