/*
 * One shared instance casts each input to String and returns LookHandler.queryMetadata for it; a
 * non-String input fails with ClassCastException.
 */
package com.renvivel.perfectlib;

final class LookNameMapper implements com.microsoft.clarity.ht.e
{
    public static com.microsoft.clarity.ht.e instance()
    {
        return INSTANCE;
    }

    private LookNameMapper() {}

    @Override
    public final Object apply(final Object arg0)
    {
        return LookHandler.queryMetadata((String)arg0);
    }

    private static final LookNameMapper INSTANCE = new LookNameMapper();
}
