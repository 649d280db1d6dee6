package com.microsoft.clarity.tw;

import android.app.Activity;

import androidx.activity.ComponentActivity;

/**
 * dagger.hilt.android.internal.managers.ActivityComponentManager under its obfuscated name:
 * builds the activity component once, from the activity's retained component (b =
 * getSavedStateHandleHolder).
 */
public class a implements com.microsoft.clarity.vw.b {

    /** The entry point of the retained component: a = activityComponentBuilder. */
    public interface b {
        com.microsoft.clarity.rw.a a();
    }

    private volatile Object component;
    private final Object componentLock = new Object();
    protected final Activity activity;
    private final com.microsoft.clarity.tw.b activityRetainedComponentManager;

    public a(Activity activity) {
        this.activity = activity;
        this.activityRetainedComponentManager = new com.microsoft.clarity.tw.b((ComponentActivity) activity);
    }

    public final g b() {
        return activityRetainedComponentManager.a();
    }

    @Override
    public Object g0() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    protected Object createComponent() {
        if (!(activity.getApplication() instanceof com.microsoft.clarity.vw.b)) {
            throw new IllegalStateException(
                    "Hilt Activity must be attached to an @HiltAndroidApp Application. "
                            + (android.app.Application.class.equals(activity.getApplication().getClass())
                            ? "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?"
                            : "Found: " + activity.getApplication().getClass()));
        }
        return ((b) activityRetainedComponentManager.g0()).a().a(activity).j();
    }
}
