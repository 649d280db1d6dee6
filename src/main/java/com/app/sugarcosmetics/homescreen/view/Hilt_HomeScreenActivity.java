package com.app.sugarcosmetics.homescreen.view;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.f0;

import com.app.sugarcosmetics.sugar_customs.SugarActivity;
import com.microsoft.clarity.a6.s;
import com.microsoft.clarity.vw.b;

public abstract class Hilt_HomeScreenActivity extends SugarActivity implements b {
  private com.microsoft.clarity.tw.g componentManager;

  private volatile com.microsoft.clarity.tw.a generatedComponent;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_HomeScreenActivity() {
    // The listener is registered in the constructor so injection happens before onCreate of any
    // subclass runs.
    super();

    registerContextListener();
  }

  private void injectIfNeeded() {
    if (getApplication() instanceof b)
        {

            // Runs only when the application is itself a component holder; otherwise no component
            // manager is kept and onDestroy skips release.
            componentManager = getGeneratedComponent().b();
            // The view model extras are set only when the manager reports it needs them.
            if (componentManager.b()) {
                componentManager.c(getDefaultViewModelCreationExtras());
            }
        }
  }

  /**
   * Register an OnContextAvailableListener that will inject the activity when the context becomes available.
   */
  private void registerContextListener() {
    addOnContextAvailableListener(new com.microsoft.clarity.g.b() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  /**
   * Returns the component manager of this activity, creating it once under the lock.
   */
  public final com.microsoft.clarity.tw.a getGeneratedComponent() {
    // Double-checked creation: the volatile field lets later calls skip the lock, the second check
    // stops two threads each creating a component.
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = createGeneratedComponent();
        }
      }
    }
    return generatedComponent;
  }

  /**
   * Creates the component manager for this activity.
   */
  protected com.microsoft.clarity.tw.a createGeneratedComponent() {
    return new com.microsoft.clarity.tw.a(this);
  }

  /** Injects this activity once through the generated component. */
  protected void inject() {
    // The flag makes repeat calls a no-op, so injection happens at most once per instance.
    if (!injected) {
      injected = true;
      ((s) g0()).h((HomeScreenActivity) com.microsoft.clarity.vw.d.a(this));
    }
  }

  @Override
  public final Object g0() {
    return getGeneratedComponent().g0();
  }

  @Override
  public f0.b getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models for this activity can get their dependencies.
    return com.microsoft.clarity.sw.a.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  /**
   * Releases the component manager once the activity is destroyed.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Copied to a local so the null check and the call see the same reference.
    com.microsoft.clarity.tw.g localComponentManager = componentManager;
    if (localComponentManager != null) {
      localComponentManager.a();
    }
  }
}
