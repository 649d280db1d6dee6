/*
 * Captures an EffectCompositor together with a mode, flag, item list, count, offset and
 * FunStickerActionHintCallback, and on apply passes every captured value plus the input, cast to
 * Iterable, to EffectCompositor.access$58900 in that order, returning its result.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class IterableApplyMapper implements com.microsoft.clarity.ht.e
{

private IterableApplyMapper(EffectCompositor owner, int mode, boolean flag, List items, int count, int offset, VtoApplier.FunStickerActionHintCallback callback) {
    super();
    this.owner = owner;
    this.mode = mode;
    this.flag = flag;
    this.items = items;
    this.count = count;
    this.offset = offset;
    this.callback = callback;
}

public static com.microsoft.clarity.ht.e create(EffectCompositor owner, int mode, boolean flag, List items, int count, int offset, VtoApplier.FunStickerActionHintCallback callback) {
    return new IterableApplyMapper(owner, mode, flag, items, count, offset, callback);
}

@Override
public final Object apply(Object t) {
    EffectCompositor compositor = this.owner;
    return EffectCompositor.access$58900(compositor, this.mode, this.flag, this.items, this.count, this.offset, this.callback, (Iterable) t);
}

private final EffectCompositor owner;

private final int mode;

private final boolean flag;

/**
 * Stored by reference rather than copied, so changes made to the list after creation are what
 * access$58900 sees when apply runs.
 */
private final List items;

private final int count;

private final int offset;

private final VtoApplier.FunStickerActionHintCallback callback;

}
