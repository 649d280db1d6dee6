/*
 * Tracks whether the app is on screen through AppStore.setSplashShown and, when the app stops
 * after isHomeLoaded reports true, swaps the launcher icon to the alias named by the stored value
 * from getReferralCode. updateLauncherIcon maps that value to a component, disables every current
 * launcher entry through AppIconManager and then enables the chosen one. Because the swap runs
 * only from onStop, the launcher change happens while the app is not visible.
 */
package com.app.sugarcosmetics;

import android.content.ComponentName;
import android.content.Context;

import com.microsoft.clarity.w1.j;
import com.microsoft.clarity.zx.s;

import java.util.Locale;

public final class LauncherIconObserver implements com.microsoft.clarity.w1.e {

    private final Context context;

    public LauncherIconObserver(Context applicationContext) {
        s.h(applicationContext, "applicationContext");
        this.context = applicationContext;
    }

    public final void updateLauncherIcon() {

        AppStore.AppStateFacade accessor = AppStore.accessor;

        boolean ignoreShowingActivity = false;

        accessor.ignore("LogoValue: " + accessor.getReferralCode());
        AppIconManager iconManager = new AppIconManager(context);
        // The value is lower-cased before matching, so "Holi" selects the holi alias; any
        // unmatched value falls to default, where "diwali-cv" enables generic_cv and "diwali"
        // enables SplashActivity.
        ComponentName componentName;

        // Pick the launcher alias that matches the configured logo value
        switch (accessor.getReferralCode().toLowerCase(Locale.ROOT)) {
            case "valentine":
                componentName = new ComponentName(context, "com.app.sugarcosmetics.valentine");
                break;
            case "valentine-cv":
                componentName = new ComponentName(context, "com.app.sugarcosmetics.valentine_cv");
                break;
            case "woman-cv":
                componentName = new ComponentName(context, "com.app.sugarcosmetics.woman_cv");
                break;
            case "holi":
                componentName = new ComponentName(context, "com.app.sugarcosmetics.holi");
                break;
            case "woman":
                componentName = new ComponentName(context, "com.app.sugarcosmetics.woman");
                break;
            case "holi-cv":
                componentName = new ComponentName(context, "com.app.sugarcosmetics.holi_cv");
                break;
            default:
                componentName = null;
                // The default branch does its own disable-and-enable, so this flag makes the
                // method return before the shared swap below.
                ignoreShowingActivity = true;
                if (accessor.getReferralCode().contains("-cv")) {
                    boolean ready = new AppIconManager(context).disableLauncherActivities();
                    if (ready) iconManager.enableActivity(new ComponentName(context, "com.app.sugarcosmetics.generic_cv"));

                } else {
                    AppIconManager manager = new AppIconManager(context);
                    boolean ready = manager.disableLauncherActivities();
                    if (ready)
                        manager.enableActivity(new ComponentName(context, "com.app.sugarcosmetics.SplashActivity"));
                }
                break;
        }
        if (ignoreShowingActivity) {
            return;
        }
        if (componentName != null) {
            // Enabling only when something was disabled means that if no launcher activity
            // resolves, the icons are left untouched.
            boolean ready = iconManager.disableLauncherActivities();
            if (ready) iconManager.enableActivity(componentName);
        }


    }

    @Override
    public void b(j owner) {
        com.microsoft.clarity.w1.e.super.b(owner);
        // Marks the app as shown, as onStart does; c and onStop clear the flag.
        AppStore.accessor.setSplashShown(true);
    }

    @Override
    public void c(j owner) {
        com.microsoft.clarity.w1.e.super.c(owner);
        AppStore.accessor.setSplashShown(false);
    }

    @Override
    public void e(j owner) {
        com.microsoft.clarity.w1.e.super.e(owner);

    }

    @Override
    public void onStart(j owner) {
        com.microsoft.clarity.w1.e.super.onStart(owner);
        AppStore.accessor.setSplashShown(true);
    }

    @Override
    public void onStop(j owner) {
        com.microsoft.clarity.w1.e.super.onStop(owner);
        AppStore.accessor.setSplashShown(false);
        // The icon is swapped only once home has loaded, and only here, after the app has left the
        // screen.
        if (AppStore.accessor.isHomeLoaded()) {
            updateLauncherIcon();
        }
        AppStore.accessor.ignore("App Stopped");
    }


}
