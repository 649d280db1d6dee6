/*
 * Relays the select-shades dialog's add-to-cart callback to the search screen, calling
 * onCartUpdated with the stored result regardless of the response.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.collections.SelectShadesDialogFragment
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.search.Results

class SelectShadesCartListener(private val activity: UpdateSearchScreenActivity, private val results: Results?)
    : SelectShadesDialogFragment.AddToCartListener {

    override fun OnAddToCart(response: ProductAddToCartResponse?) {
        activity.onCartUpdated(results)
    }
}
