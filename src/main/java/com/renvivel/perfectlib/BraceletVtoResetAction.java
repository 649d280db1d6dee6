/*
 * Shared stateless callback whose accept ignores its argument and calls
 * BraceletVtoApplier.reportBraceletUsage; getInstance hands out the one static instance.
 */
package com.renvivel.perfectlib;

final class BraceletVtoResetAction implements com.microsoft.clarity.ht.d
{

private BraceletVtoResetAction() {
    super();
}

public static com.microsoft.clarity.ht.d getInstance() {
    return instance;
}

@Override
public final void accept(Object t) {
    BraceletVtoApplier.reportBraceletUsage();
}

private static final BraceletVtoResetAction instance = new BraceletVtoResetAction();

}
