/*
 * Shared stateless action whose run calls SkuHandler.access$76700 with no arguments; getInstance
 * always returns the same instance.
 */
package com.renvivel.perfectlib;

final class SkuCompleteAction implements com.microsoft.clarity.ht.a
{

private SkuCompleteAction() {
    super();
}

public static com.microsoft.clarity.ht.a getInstance() {
    return instance;
}

@Override
public final void run() {
    SkuHandler.access$76700();
}

private static final SkuCompleteAction instance = new SkuCompleteAction();

}
