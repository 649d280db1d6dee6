/*
 * Adds dependency injection and view-model support to the product screen activity through a lazily
 * created component manager. Construction registers a context-available listener that triggers
 * inject, and onCreate builds viewModelComponent after super.onCreate. onDestroy hands that
 * component to a() if it exists. g0 and the view-model factory both go through the same manager or
 * helper, so one manager serves each activity instance.
 */
package com.app.sugarcosmetics.productscreen.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.app.sugarcosmetics.sugar_customs.SugarActivity;
import com.microsoft.clarity.vw.b;
import com.microsoft.clarity.vw.d;

public abstract class Hilt_ProductScreenActivity extends SugarActivity implements b {
  private com.microsoft.clarity.tw.g viewModelComponent;
  private volatile com.microsoft.clarity.tw.a componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  Hilt_ProductScreenActivity() {
    _initHiltLifecycleCallbacks();
  }

  /**
   * Does nothing unless the Application implements b, leaving viewModelComponent null; onDestroy
   * relies on that null check.
   */
  private void _initViewModel() {
    if (getApplication() instanceof b) {
      viewModelComponent = getComponentManager().b();
      if (viewModelComponent.b()) {
        viewModelComponent.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  private void _initHiltLifecycleCallbacks() {
    addOnContextAvailableListener(
        new com.microsoft.clarity.g.b() {
          @Override
          public void a(Context context) {
            Hilt_ProductScreenActivity.this.inject();
          }
        });
  }

  /**
   * The volatile field lets readers skip the lock after creation; rechecking inside the lock
   * ensures only one manager is created under concurrent first calls.
   */
  public final com.microsoft.clarity.tw.a getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected com.microsoft.clarity.tw.a createComponentManager() {
    return new com.microsoft.clarity.tw.a(this);
  }

  /**
   * Setting injected first means later calls return at once, so m.f receives this activity only
   * once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      com.microsoft.clarity.d7.h m = (com.microsoft.clarity.d7.h) g0();
      m.f((ProductScreenActivity) d.a( this));
    }
  }

  @Override
  public final Object g0() {
    return getComponentManager().g0();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return com.microsoft.clarity.sw.a.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected  void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    _initViewModel();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    com.microsoft.clarity.tw.g component = viewModelComponent;
    if (component != null) {
      component.a();
    }
  }
}
