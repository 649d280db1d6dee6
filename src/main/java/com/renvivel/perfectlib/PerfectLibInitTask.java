/*
 * Shared stateless action whose run only calls PerfectLib.releaseLookHandler.
 */
package com.renvivel.perfectlib;

import java.lang.reflect.InvocationTargetException;

final class PerfectLibInitTask implements com.microsoft.clarity.ht.a {
    private static final PerfectLibInitTask INSTANCE = new PerfectLibInitTask();

    private PerfectLibInitTask() {
    }

    public static com.microsoft.clarity.ht.a create() {
        return INSTANCE;
    }

    @Override // com.microsoft.clarity.ht.a
    public final void run() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        PerfectLib.releaseLookHandler();
    }
}
