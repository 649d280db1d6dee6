/*
 * A single instance, created once when the class loads, casts each input to br.c and returns
 * whatever ContentLoader.extractContent gives for it.
 */
package com.renvivel.perfectlib;

final class ContentExtractMapper implements com.microsoft.clarity.os.a
{
    public static com.microsoft.clarity.os.a instance()
    {
        return INSTANCE;
    }

    private ContentExtractMapper() {}

    @Override
    public final Object apply(final Object arg0)
    {
        return ContentLoader.extractContent((com.microsoft.clarity.br.c)arg0);
    }

    private static final ContentExtractMapper INSTANCE = new ContentExtractMapper();
}
