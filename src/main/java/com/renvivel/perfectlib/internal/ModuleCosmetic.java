/*
 * Provider that ModuleConfig loads by class name; it turns on supportsMakeup and reports the
 * version that checkModuleVersions accepts.
 */
package com.renvivel.perfectlib.internal;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepClassMembers;

@Keep
@KeepClassMembers
final class ModuleCosmetic implements ModuleConfig.ModuleProvider {
    @Override
    public final String getModuleName() {
        return "PerfectLibMakeup";
    }

    @Override
    public final String getVersionName() {
        return "5.7.0.85301703";
    }
}
