/*
 * Starts the cart-count request by passing the CartQuantity to the wish-list view model and
 * observing the returned LiveData with a CartCountObserver; a null LiveData attaches nothing.
 */
package com.app.sugarcosmetics.wishlist

import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class CartCountHandler(private val activity:WishListActivity,private val quantity: CartQuantity):SugarHttpHandler(activity) {

    override fun onPreExecute() {

    }

    override fun execute() {
        val liveData = activity.getWishListViewModel().n(quantity = quantity)
        liveData?.observe(activity, CartCountObserver(activity,this))
    }
}
