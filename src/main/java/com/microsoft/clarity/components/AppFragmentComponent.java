/*
 * Abstract, like the activity component. The one-letter entry points of p0 and g7.k0 are final
 * bridges to readable abstract inject methods, and a subclass implements those inject methods and
 * a().
 */
package com.microsoft.clarity.components;

import com.app.sugarcosmetics.homescreen.view.fragments.HomeFragment_V2;
import com.app.sugarcosmetics.productscreen.fragments.ProductFragment;

/** The fragment component: the view-model factory and the @AndroidEntryPoint fragments' injectors. */
public abstract class AppFragmentComponent
    implements com.microsoft.clarity.sw.a.d, com.microsoft.clarity.d6.p0,
        com.microsoft.clarity.g7.k0 {

  @Override
  public abstract com.microsoft.clarity.sw.a.c a();

  public abstract void injectHomeFragment(HomeFragment_V2 fragment);

  public abstract void injectProductFragment(ProductFragment fragment);

  /**
   * Forwards to injectHomeFragment unchanged; being final, the subclass cannot replace it.
   */
  @Override
  public final void b(HomeFragment_V2 target) {
    injectHomeFragment(target);
  }

  @Override
  public final void c(ProductFragment target) {
    injectProductFragment(target);
  }
}
