/*
 * Turns launcher entries of this app's own package on and off through PackageManager component
 * settings. queryLauncherActivities resolves the package's launch intent to the activities that
 * match it, disableLauncherActivities switches each of them off, and enableActivity switches one
 * given component, such as an alias, on. Callers disable first and enable a single replacement
 * only when something was found, so the chosen entry takes the place of the ones removed.
 */
package com.app.sugarcosmetics;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.microsoft.clarity.kx.q;
import com.microsoft.clarity.zx.s;

import java.util.List;

public final class AppIconManager {

    private final Context context;
    private final PackageManager packageManager;

    public AppIconManager(Context context) {
        s.h(context, "context");
        this.context = context;
        packageManager = context.getPackageManager();
    }

    /**
     * Falls back to q.l() both when the package has no launch intent and when the query throws, so
     * callers can take size() and iterate without null checks.
     */
    private List queryLauncherActivities() {
        try {
            Intent launcherIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());

            List activities = launcherIntent != null ?
                    packageManager.queryIntentActivities(launcherIntent, PackageManager.GET_ACTIVITIES) : null;
            return activities != null ? activities : q.l();
        } catch (Exception e) {
            return q.l();
        }
    }

    /**
     * Sets an explicit state rather than the manifest default; DONT_KILL_APP keeps the running
     * process alive while the launcher entry changes.
     */
    private void setComponentEnabled(ComponentName component, boolean isEnabled) {
        packageManager.setComponentEnabledSetting(component,
                isEnabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }

    // Disables every launcher activity of this package; returns whether any was found.
    public final boolean disableLauncherActivities() {
        List launcherActivities = queryLauncherActivities();

        AppStore.accessor.ignore(AppIconManager.class.getSimpleName() + " ActivityComponentSize: " + launcherActivities.size());
        for (ResolveInfo launcherActivity : (List<ResolveInfo>) launcherActivities) {
            AppStore.accessor.ignore(AppIconManager.class.getSimpleName() + " ActivityComponent: " + launcherActivity.activityInfo.name);
            setComponentEnabled(new ComponentName(launcherActivity.activityInfo.packageName,
                    launcherActivity.activityInfo.name), false);
        }
        // True means at least one entry was found and disabled; callers use false to skip enabling
        // a replacement.
        return !launcherActivities.isEmpty();
    }

    public final void enableActivity(ComponentName activityAlias) {
        s.h(activityAlias, "activityAlias");
        setComponentEnabled(activityAlias, true);
    }

    // The names the push handler calls these by.
    public final boolean clearAliases() { return disableLauncherActivities(); }

    public final void enableAlias(ComponentName activityAlias) { enableActivity(activityAlias); }
}
