/*
 * Shared stateless callback whose accept ignores its argument and calls
 * WatchVtoApplier.enableWatchLicense; getInstance returns the single static instance.
 */
package com.renvivel.perfectlib;

final class WatchVtoClearAction implements com.microsoft.clarity.ht.d
{

private WatchVtoClearAction() {
    super();
}

public static com.microsoft.clarity.ht.d getInstance() {
    return instance;
}

@Override
public final void accept(Object t) {
    WatchVtoApplier.enableWatchLicense();
}

private static final WatchVtoClearAction instance = new WatchVtoClearAction();

}
