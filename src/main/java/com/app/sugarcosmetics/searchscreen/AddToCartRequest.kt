package com.app.sugarcosmetics.searchscreen

import androidx.appcompat.widget.AppCompatImageView

import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.search.Results
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

// Define AddToCartRequest class to handle adding products to the cart
class AddToCartRequest(
  private val activity: UpdateSearchScreenActivity,
  private val product: SingleProduct,
  private val results: Results,
  private val view: AppCompatImageView
) : SugarHttpHandler(activity)
{
  /**
   * The observer is tied to the activity's lifecycle. If addToCart returns null, nothing is
   * observed and no success or failure callback runs.
   */
  override fun execute()
  {

    // Observe the LiveData from the ViewModel to handle the response
    activity.cartViewModel.addToCart(product)
      ?.observe(activity, AddToCartObserver(activity, this, results, view, product))
  }
}
