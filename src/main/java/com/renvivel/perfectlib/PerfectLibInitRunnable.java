/*
 * Shared stateless action whose run() calls PerfectLib.initDebugConfig. A FileNotFoundException
 * from that call is declared, so it propagates to whoever runs the action.
 */
package com.renvivel.perfectlib;

import java.io.FileNotFoundException;

final class PerfectLibInitRunnable implements com.microsoft.clarity.ht.a {

    private static final PerfectLibInitRunnable INSTANCE = new PerfectLibInitRunnable();

    private PerfectLibInitRunnable() {
    }

    public static com.microsoft.clarity.ht.a getInstance() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.ht.a
    public final void run() throws FileNotFoundException {
        PerfectLib.initDebugConfig();
    }
}
