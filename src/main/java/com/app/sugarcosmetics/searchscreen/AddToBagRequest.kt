/*
 * Starts an add-to-bag call through the activity's cart view model and hands the response to an
 * AddToBagObserver, which gets this handler along with both product forms.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class AddToBagRequest(private val activity: UpdateSearchScreenActivity,
                      private val selectedProduct: SingleProduct,
                      private val homeProduct: Product
) : SugarHttpHandler(activity)
{
  /**
   * A null LiveData from addToCart skips observing.
   */
  override fun execute()
  {

    // Observe the LiveData from the ViewModel to handle the response
    activity.cartViewModel.addToCart(selectedProduct)
      ?.observe(activity, AddToBagObserver(activity, this, homeProduct,selectedProduct))
  }
}
