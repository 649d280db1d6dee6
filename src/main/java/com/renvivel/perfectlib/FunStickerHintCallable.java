/*
 * Captures an EffectCompositor, two flags, a list of sticker hints and a hint callback. On call()
 * it passes all five to the static EffectCompositor.applyFunStickerHints and returns that result.
 */
package com.renvivel.perfectlib;

import java.util.List;
import java.util.concurrent.Callable;

final class FunStickerHintCallable implements Callable
{
    public static Callable of(final EffectCompositor arg0, final boolean arg1, final boolean arg2, final List arg3, final VtoApplier.FunStickerActionHintCallback arg4)
    {
        return new FunStickerHintCallable(arg0, arg1, arg2, arg3, arg4);
    }

    private FunStickerHintCallable(final EffectCompositor arg0, final boolean arg1, final boolean arg2, final List arg3, final VtoApplier.FunStickerActionHintCallback arg4)
    {
        vtoApplier = arg0;
        showHint = arg1;
        isSimpleHint = arg2;
        stickerHints = arg3;
        callback = arg4;
    }

    @Override
    public final Object call()
    {
        return EffectCompositor.applyFunStickerHints(vtoApplier, showHint, isSimpleHint, stickerHints, callback);
    }

    private final EffectCompositor vtoApplier;
    private final boolean showHint;
    private final boolean isSimpleHint;
    /**
     * Only the list reference is held. Any change made to that list before call() runs is what
     * applyFunStickerHints sees.
     */
    private final List stickerHints;
    private final VtoApplier.FunStickerActionHintCallback callback;
}
