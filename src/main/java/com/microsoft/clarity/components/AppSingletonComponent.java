/*
 * Abstract. b() forwards the application to injectApplication, and a() and c() are left for a
 * subclass to supply.
 */
package com.microsoft.clarity.components;

import com.app.sugarcosmetics.SugarApplication;

import java.util.Set;

/**
 * The application component of the hand-written Hilt graph in AppComponentHolder: the entry points
 * that the Hilt runtime reads from the application (retained-component builder, fragment flags)
 * and the application injector.
 */
public abstract class AppSingletonComponent
    implements com.microsoft.clarity.n4.j, com.microsoft.clarity.pw.a.b,
        com.microsoft.clarity.tw.b.a {

  /**
   * A raw Set whose element type this class does not fix; the subclass decides what it holds.
   */
  @Override
  public abstract Set a();

  public abstract void injectApplication(SugarApplication application);

  @Override
  public abstract com.microsoft.clarity.rw.b c();

  @Override
  public final void b(SugarApplication target) {
    injectApplication(target);
  }
}
