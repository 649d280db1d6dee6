/*
 * Shared two-argument callback that casts its arguments to Map and mr.b.c and passes both to
 * SkuHandler.access$81200; it keeps no state.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class SkuMapConsumer3 implements com.microsoft.clarity.ht.b
{

private SkuMapConsumer3() {
    super();
}

public static com.microsoft.clarity.ht.b getInstance() {
    return instance;
}

@Override
public final void accept(Object t, Object u) {
    SkuHandler.access$81200((Map) t, (com.microsoft.clarity.mr.b.c) u);
}

private static final SkuMapConsumer3 instance = new SkuMapConsumer3();

}
