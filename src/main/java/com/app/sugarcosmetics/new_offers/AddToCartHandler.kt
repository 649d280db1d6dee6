/*
 * Sends the given cart quantity through the fragment's loot view model and observes the returned
 * cart-count LiveData, with the activity as lifecycle owner, through a CartCountObserver that gets
 * this handler and the fragment. The activity must be a non-null AppCompatActivity, or the cast
 * throws.
 */
package com.app.sugarcosmetics.new_offers

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.app.sugarcosmetics.entity.CartCountReponse
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class AddToCartHandler(
    private val offersFragment: OffersFragment,
    private val quantity: CartQuantity,
    activity: FragmentActivity?
) : SugarHttpHandler(activity as AppCompatActivity) {
    override fun execute() {
        val responseLiveData: LiveData<CartCountReponse>? =
            offersFragment.getLootViewModelOf().n(quantity)

        // A null LiveData means no observer is attached.
        if (responseLiveData != null) {
            responseLiveData.observe(
                offersFragment.activity as AppCompatActivity, CartCountObserver(
                    offersFragment.activity, this,offersFragment
                )
            )
        }
    }

    override fun onPreExecute() {}
}
