/*
 * Relays the choose-items dialog's add-to-cart result to the search screen by calling
 * onCartUpdated with the stored result, whatever the response holds, including null.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.collections.ChooseProductItemsDialogFragment
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.search.Results

class ChooseItemsCartListener (private val activity: UpdateSearchScreenActivity, private val results: Results?): ChooseProductItemsDialogFragment.AddToCartResultListener{
    override fun onAddToCartResult(response: ProductAddToCartResponse?) {
        activity.onCartUpdated(results)
    }
}
