/*
 * Its apply casts each input to the nested lr.a.a_2 type and returns getServerItemGuid's result
 * for it. An input of any other type raises ClassCastException at the cast.
 */
package com.renvivel.perfectlib;

/**
 * Stateless mapper shared as one instance that delegates to NailLookHandler.getServerItemGuid.
 */
final class NailLookMapper3 implements com.microsoft.clarity.os.a
{
    public static com.microsoft.clarity.os.a instance()
    {
        return INSTANCE;
    }

    private NailLookMapper3() {}

    @Override
    public final Object apply(final Object arg0)
    {
        return NailLookHandler.getServerItemGuid((com.microsoft.clarity.lr.a.a_2)arg0);
    }

    private static final NailLookMapper3 INSTANCE = new NailLookMapper3();
}
