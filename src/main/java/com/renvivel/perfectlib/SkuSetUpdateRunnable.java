/*
 * Captures a request and a map and, when run, passes both to SkuHandler.access$27900. The map is
 * held by reference, so changes made to it before run() are seen.
 */
package com.renvivel.perfectlib;

import java.util.Map;

final class SkuSetUpdateRunnable implements com.microsoft.clarity.ht.a {
    private final Map map;
    private final com.microsoft.clarity.np.t request;

    private SkuSetUpdateRunnable(final com.microsoft.clarity.np.t request, final Map map) {
        this.request = request;
        this.map = map;
    }

    public static com.microsoft.clarity.ht.a create(final com.microsoft.clarity.np.t request, final Map map) {
        return new SkuSetUpdateRunnable(request, map);
    }

    @Override
    public final void run() {
        SkuHandler.access$27900(request, map);
    }
}
