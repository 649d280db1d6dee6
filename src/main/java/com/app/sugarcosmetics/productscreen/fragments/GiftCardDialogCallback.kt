package com.app.sugarcosmetics.productscreen.fragments

import com.app.sugarcosmetics.collections.GiftCardDialogFragment
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse

class GiftCardDialogCallback(private val fragment: ProductFragment) :
    GiftCardDialogFragment.ClickListener {

    override fun onRemoved(response: RemoveWishListResponse?) {
    }

    override fun onBagQuantityChanged(bagDiscount: String?) {
        // A non-numeric discount string throws NumberFormatException; null is forwarded unchanged.
        fragment.updateBagDiscount(bagDiscount?.toDouble())
    }
}
