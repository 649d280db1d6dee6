package com.renvivel.perfectlib;

/**
 * Stateless mapper shared as one instance; delegates content extraction to
 * ContentLoader.extractContent.
 */
final class ContentResultMapper implements com.microsoft.clarity.os.a
{
    public static com.microsoft.clarity.os.a instance()
    {
        return INSTANCE;
    }

    private ContentResultMapper() {}

    @Override
    public final Object apply(final Object arg0)
    {
        // The input must be a com.microsoft.clarity.br.c, or the cast throws.
        return ContentLoader.extractContent((com.microsoft.clarity.br.c)arg0);
    }

    private static final ContentResultMapper INSTANCE = new ContentResultMapper();
}
