/*
 * Callback bound to a VtoObject.Callback; each List it accepts goes, with that callback, to
 * VtoPalette.SubPalette.access$7900, and nothing is returned.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class PaletteListConsumer2 implements com.microsoft.clarity.ht.d
{

private PaletteListConsumer2(VtoObject.Callback callback) {
    super();
    this.callback = callback;
}

public static com.microsoft.clarity.ht.d create(VtoObject.Callback callback) {
    return new PaletteListConsumer2(callback);
}

@Override
public final void accept(Object t) {
    VtoPalette.SubPalette.access$7900(callback, (List) t);
}

private final VtoObject.Callback callback;

}
