/*
 * Sends a notify-me request for a product from the home fragment. The inline extension builds a
 * NotifyMeProductHandler and calls it. The handler's execute asks the fragment's notifyMeViewModel
 * and observes the returned LiveData with a NotifyProductObserver.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

inline fun HomeFragment_V2.notifyRequest(product: NotifyProduct, prod: Product) {
    NotifyMeProductHandler(this, product, prod, requireActivity()).call()
}

class NotifyMeProductHandler(
    private val fragment: HomeFragment_V2,
    private val notifyProduct: NotifyProduct,
    private val product: Product,
    activity: FragmentActivity
) : SugarHttpHandler(activity as AppCompatActivity) {
    /**
     * The activity is the LiveData lifecycle owner, so the observer follows the activity's
     * lifecycle rather than the fragment's.
     */
    override fun execute() {
        // The view model may return no LiveData; nothing is observed then
        fragment.notifyMeViewModel.notifyMe(notifyProduct)?.observe(
            fragment.requireActivity() as AppCompatActivity,
            NotifyProductObserver(this, fragment, product, fragment.requireActivity())
        )
    }
}
