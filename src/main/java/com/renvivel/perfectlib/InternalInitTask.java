/*
 * Shared stateless task whose run calls ModuleConfig.checkModuleVersions. It takes no input, so
 * getInstance returns one instance to every caller.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.ModuleConfig;

final class InternalInitTask implements com.microsoft.clarity.ht.a {
    public static com.microsoft.clarity.ht.a getInstance() {
        return INSTANCE;
    }

    private InternalInitTask() {
    }

    @Override
    public final void run() {
        ModuleConfig.checkModuleVersions();
    }

    private static final InternalInitTask INSTANCE = new InternalInitTask();
}
