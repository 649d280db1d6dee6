/*
 * Stateless shared two-argument callback that hands a Map and a ProductInfo, cast from its
 * arguments, to SkuHandler.access$81600 in that order.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class SkuProductMapConsumer implements com.microsoft.clarity.ht.b
{

private SkuProductMapConsumer() {
    super();
}

public static com.microsoft.clarity.ht.b getInstance() {
    return instance;
}

@Override
public final void accept(Object t, Object u) {
    SkuHandler.access$81600((Map) t, (ProductInfo) u);
}

private static final SkuProductMapConsumer instance = new SkuProductMapConsumer();

}
