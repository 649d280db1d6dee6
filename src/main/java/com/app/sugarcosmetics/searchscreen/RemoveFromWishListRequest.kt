/*
 * Removes a wishlist item through the activity's wishlist view model and routes the response to a
 * RemoveFromWishListObserver, which also receives the tapped view.
 */
package com.app.sugarcosmetics.searchscreen

import android.view.View

import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class RemoveFromWishListRequest(
  private val activity: UpdateSearchScreenActivity,
  private val wishList: WishList ,
  private val view: View
) : SugarHttpHandler(activity)
{
  /**
   * A null LiveData means no observer is attached.
   */
  override fun execute()
  {
    // Launch the network request using the ViewModel
    activity.wishlistViewModel.removeFromWishlist(wishList)
      ?.observe(activity, RemoveFromWishListObserver(activity, this, view, wishList))
  }
}
