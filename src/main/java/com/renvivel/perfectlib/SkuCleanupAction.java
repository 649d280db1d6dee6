/*
 * One shared, stateless action whose run() calls SkuHandler.cleanupSkuCache. It takes no input, so
 * every run triggers the same cleanup.
 */
package com.renvivel.perfectlib;

final class SkuCleanupAction implements com.microsoft.clarity.ht.a
{
    public static com.microsoft.clarity.ht.a instance()
    {
        return INSTANCE;
    }

    private SkuCleanupAction() {}

    @Override
    public final void run()
    {
        SkuHandler.cleanupSkuCache();
    }

    private static final SkuCleanupAction INSTANCE = new SkuCleanupAction();
}
