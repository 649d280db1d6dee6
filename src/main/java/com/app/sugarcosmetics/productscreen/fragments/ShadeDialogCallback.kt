package com.app.sugarcosmetics.productscreen.fragments

import com.app.sugarcosmetics.collections.SelectShadesDialogFragment
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse

class ShadeDialogCallback(private val fragment: ProductFragment) :
    SelectShadesDialogFragment.WishlistActionListener {

    override fun onRemoved(response: RemoveWishListResponse?) {
    }

    override fun onMessage(bagDiscount: String?) {
        fragment.updateBagDiscount(bagDiscount?.toDouble())
    }
}
