/*
 * A plain Runnable that calls TagHandler.lambda$getTagMapAsync$1 with the captured
 * com.microsoft.clarity.np.t each time run executes. Each create builds a new instance.
 */
package com.renvivel.perfectlib;

final class TagHandlerRunnable2
implements Runnable
{
    private final com.microsoft.clarity.np.t target;

    private TagHandlerRunnable2(com.microsoft.clarity.np.t target) {
        this.target = target;
    }

    public static Runnable create(com.microsoft.clarity.np.t target) {
        return new TagHandlerRunnable2(target);
    }

    @Override
    public final void run() {
        TagHandler.lambda$getTagMapAsync$1(this.target);
    }
}
