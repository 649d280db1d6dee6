/*
 * Sets up dependency injection for SugarStreamingCommentsActivity, driven by the activity
 * lifecycle. A context listener registered in the constructor calls inject() once, passing this
 * activity to the object obtained through g0(). That object comes from a component manager that
 * componentManager() builds lazily and only once. After super.onCreate, initComponent may store an
 * activity-level component, and onDestroy later calls a() on it.
 */
package com.app.sugarcosmetics.sugar_streaming.activity;

public abstract class Hilt_SugarStreamingCommentsActivity extends androidx.appcompat.app.AppCompatActivity implements com.microsoft.clarity.vw.b {
    /**
     * Stays null unless initComponent passes the instanceof check, so onDestroy tests it first.
     */
    private com.microsoft.clarity.tw.g activityComponent;
    /**
     * Volatile so the unlocked read in componentManager() sees a fully assigned reference.
     */
    private volatile com.microsoft.clarity.tw.a componentManager;
    private final java.lang.Object componentLock = new java.lang.Object();
    /**
     * Becomes true on the first inject() call, so repeated listener callbacks do nothing.
     */
    private boolean injected = false;

    Hilt_SugarStreamingCommentsActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        registerContextListener();
    }

    private void initComponent() {
        // Only set up when the application itself hosts the generated components
        if (getApplication() instanceof com.microsoft.clarity.vw.b) {
            activityComponent = componentManager().b();
            // The view-model creation extras are passed on only when b() returns true.
            if (activityComponent.b()) {
                activityComponent.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new com.microsoft.clarity.g.b() {
            @Override
            public void a(@androidx.annotation.NonNull android.content.Context context) {
                inject();
            }
        });
    }

    @androidx.annotation.NonNull
    public final com.microsoft.clarity.tw.a componentManager() {
        // The unlocked check skips locking once the manager exists; the recheck under the lock
        // keeps two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @androidx.annotation.NonNull
    protected com.microsoft.clarity.tw.a createComponentManager() {
        // Reached at most once per activity, under componentLock, from componentManager().
        return new com.microsoft.clarity.tw.a(this);
    }

    protected void inject() {
        // Because the flag is set before the call, inject() does its work at most once per
        // instance.
        if (!injected) {
            injected = true;
            ((com.microsoft.clarity.w7.n) g0()).d((SugarStreamingCommentsActivity) com.microsoft.clarity.vw.d.a(this));
        }
    }

    @Override
    public final java.lang.Object g0() {
        // Goes through the lazily built manager, creating it on first use.
        return componentManager().g0();
    }

    @androidx.annotation.NonNull
    @java.lang.Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this activity and the superclass default factory to sw.a.a and returns its result.
        return com.microsoft.clarity.sw.a.a(this, super.getDefaultViewModelProviderFactory());
    }

    @java.lang.Override
    protected void onCreate(@androidx.annotation.Nullable android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the activity is created before its creation extras are
        // read.
        initComponent();
    }

    @java.lang.Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application failed the instanceof check in initComponent.
        if (activityComponent != null) {
            activityComponent.a();
        }
    }
}
