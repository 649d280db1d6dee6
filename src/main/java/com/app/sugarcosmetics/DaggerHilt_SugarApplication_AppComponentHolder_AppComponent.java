/*
 * Forwards builder() to AppComponentHolder.newBuilder(); the private constructor leaves only that
 * static method usable.
 */
package com.app.sugarcosmetics;

/** The generated-component entry that Hilt_SugarApplication calls: AppComponentHolder's builder. */
public final class DaggerHilt_SugarApplication_AppComponentHolder_AppComponent {
  private DaggerHilt_SugarApplication_AppComponentHolder_AppComponent() {
  }

  public static AppComponentHolder.AppComponentBuilder builder() {
    return AppComponentHolder.newBuilder();
  }
}
