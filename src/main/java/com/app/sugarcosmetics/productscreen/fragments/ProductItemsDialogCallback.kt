package com.app.sugarcosmetics.productscreen.fragments

import com.app.sugarcosmetics.collections.ChooseProductItemsDialogFragment
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse

class ProductItemsDialogCallback(private val fragment: ProductFragment) :
    ChooseProductItemsDialogFragment.WishListActionListener {

    override fun onBagQuantityChanged(bagDiscount: String?) {
        // A non-numeric discount string throws NumberFormatException; null stays null.
        fragment.updateBagDiscount(bagDiscount?.toDouble())
    }

    override fun onWishListRemoved(response: RemoveWishListResponse?) {
    }
}
