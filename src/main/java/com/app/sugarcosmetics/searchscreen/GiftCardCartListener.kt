/*
 * Relays the gift card dialog's add-to-cart callback to the search screen, calling onCartUpdated
 * with the stored result whatever the response holds.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.collections.GiftCardDialogFragment
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.search.Results

class GiftCardCartListener(private val activity: UpdateSearchScreenActivity, private val results: Results?)  : GiftCardDialogFragment.AddToCartCallback {

    override fun onAddToCart(it: ProductAddToCartResponse?) {
       activity.onCartUpdated(results)
    }

}
