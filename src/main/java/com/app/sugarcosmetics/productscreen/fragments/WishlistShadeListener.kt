/*
 * Passes wishlist callbacks from the shade-selection dialog to the product fragment. Removals are
 * ignored. onMessage converts the cart-quantity string to a Double for updateBagCount: null stays
 * null, and a non-numeric string throws NumberFormatException.
 */
package com.app.sugarcosmetics.productscreen.fragments

import com.app.sugarcosmetics.collections.SelectShadesDialogFragment
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse

class WishlistShadeListener(val fragment:ProductFragment) :SelectShadesDialogFragment.WishlistActionListener{
    override fun onRemoved(response: RemoveWishListResponse?) {
    }


    override fun onMessage(cartQty: String?) {
            fragment.updateBagCount( cartQty?.toDouble())
    }
}
