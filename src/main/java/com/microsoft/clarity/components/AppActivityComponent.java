/*
 * Abstract, so a concrete subclass supplies the component itself. Each activity entry point is a
 * one-letter interface method. Here it is made final and only forwards its target to a readable
 * abstract inject method, which the subclass implements. Adding an activity takes three steps: add
 * its entry-point interface to the implements list, declare an abstract inject method, and write a
 * final bridge that calls it.
 */
package com.microsoft.clarity.components;

import com.app.sugarcosmetics.homescreen.view.HomeScreenActivity;
import com.app.sugarcosmetics.landingscreen.LandingPageActivity;
import com.app.sugarcosmetics.productscreen.activity.ProductScreenActivity;
import com.app.sugarcosmetics.sugar_streaming.activity.SugarStreamingAllProductsActivity;
import com.app.sugarcosmetics.sugar_streaming.activity.SugarStreamingCategoryActivity;
import com.app.sugarcosmetics.sugar_streaming.activity.SugarStreamingCommentsActivity;
import com.app.sugarcosmetics.sugar_streaming.activity.SugarStreamingLikeActivity;
import com.app.sugarcosmetics.sugar_streaming.activity.SugarStreamingPersonalisedHomeActivity;
import com.app.sugarcosmetics.sugar_streaming.activity.SugarStreamingPlayerActivity;
import com.app.sugarcosmetics.sugar_streaming.activity.SugarStreamingSavedVideosActivity;

/**
 * The activity component: the view-model factory and fragment-component builder that the Hilt
 * runtime reads, and the injectors of the @AndroidEntryPoint activities (each Hilt_ activity calls
 * its own entry point, which lands on the matching inject method).
 */
public abstract class AppActivityComponent
    implements com.microsoft.clarity.sw.a.b, com.microsoft.clarity.tw.f.a,
        com.microsoft.clarity.a6.s, com.microsoft.clarity.l6.r, com.microsoft.clarity.d7.h,
        com.microsoft.clarity.w7.a, com.microsoft.clarity.w7.b, com.microsoft.clarity.w7.n,
        com.microsoft.clarity.w7.p, com.microsoft.clarity.w7.q, com.microsoft.clarity.w7.r,
        com.microsoft.clarity.w7.s {

  /**
   * Left abstract; the subclass returns the sw.a.c instance that the interface asks for.
   */
  @Override
  public abstract com.microsoft.clarity.sw.a.c a();

  /**
   * Left abstract; the subclass returns the rw.c builder that the interface asks for.
   */
  @Override
  public abstract com.microsoft.clarity.rw.c l();

  /**
   * Each inject method is where the subclass fills the activity's injected fields; the bridges
   * below are the only callers shown.
   */
  public abstract void injectHomeScreenActivity(HomeScreenActivity activity);

  public abstract void injectLandingPageActivity(LandingPageActivity activity);

  public abstract void injectProductScreenActivity(ProductScreenActivity activity);

  public abstract void injectSugarStreamingAllProductsActivity(SugarStreamingAllProductsActivity activity);

  public abstract void injectSugarStreamingCategoryActivity(SugarStreamingCategoryActivity activity);

  public abstract void injectSugarStreamingCommentsActivity(SugarStreamingCommentsActivity activity);

  public abstract void injectSugarStreamingLikeActivity(SugarStreamingLikeActivity activity);

  public abstract void injectSugarStreamingPersonalisedHomeActivity(SugarStreamingPersonalisedHomeActivity activity);

  public abstract void injectSugarStreamingPlayerActivity(SugarStreamingPlayerActivity activity);

  public abstract void injectSugarStreamingSavedVideosActivity(SugarStreamingSavedVideosActivity activity);

  /**
   * Bridges are final, so a subclass cannot bypass the inject method. The target is passed on
   * unchanged, with no null check.
   */
  @Override
  public final void h(HomeScreenActivity target) {
    injectHomeScreenActivity(target);
  }

  @Override
  public final void e(LandingPageActivity target) {
    injectLandingPageActivity(target);
  }

  @Override
  public final void f(ProductScreenActivity target) {
    injectProductScreenActivity(target);
  }

  /**
   * Interface method letters are not in activity order; check the interface before pairing a
   * letter with an activity.
   */
  @Override
  public final void j(SugarStreamingAllProductsActivity target) {
    injectSugarStreamingAllProductsActivity(target);
  }

  @Override
  public final void k(SugarStreamingCategoryActivity target) {
    injectSugarStreamingCategoryActivity(target);
  }

  @Override
  public final void d(SugarStreamingCommentsActivity target) {
    injectSugarStreamingCommentsActivity(target);
  }

  @Override
  public final void g(SugarStreamingLikeActivity target) {
    injectSugarStreamingLikeActivity(target);
  }

  @Override
  public final void c(SugarStreamingPersonalisedHomeActivity target) {
    injectSugarStreamingPersonalisedHomeActivity(target);
  }

  @Override
  public final void b(SugarStreamingPlayerActivity target) {
    injectSugarStreamingPlayerActivity(target);
  }

  @Override
  public final void i(SugarStreamingSavedVideosActivity target) {
    injectSugarStreamingSavedVideosActivity(target);
  }
}
