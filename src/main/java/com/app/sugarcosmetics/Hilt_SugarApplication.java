/*
 * Builds the application's dependency component lazily through componentManager, with a module
 * that wraps this application, and injects the SugarApplication instance into it from onCreate.
 */
package com.app.sugarcosmetics;

import android.app.Application;

import com.microsoft.clarity.n4.j;

public abstract class Hilt_SugarApplication extends Application
    implements com.microsoft.clarity.vw.b {

  private final com.microsoft.clarity.tw.d componentManager =
      new com.microsoft.clarity.tw.d(
          new com.microsoft.clarity.tw.e() {
            @Override
            public Object get() {
              return DaggerHilt_SugarApplication_AppComponentHolder_AppComponent.builder()
                  .setModule(new com.microsoft.clarity.uw.a(Hilt_SugarApplication.this))
                  .build();
            }
          }
      );

  public final com.microsoft.clarity.tw.d componentManager() {
    return componentManager;
  }

  @Override
  public final Object g0() {
    return componentManager().g0();
  }

  private boolean injected = false;

  /**
   * The flag turns later calls into no-ops, so injection happens once even if inject() is called
   * again.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((j) g0()).b((SugarApplication) com.microsoft.clarity.vw.d.a(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so injected fields are set before anything after this
    // call uses them.
    inject();
    super.onCreate();
  }
}
