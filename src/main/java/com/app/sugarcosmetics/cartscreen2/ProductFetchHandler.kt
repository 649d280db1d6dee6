/*
 * Fetches product details from the cart screen: execute observes the view model's product-screen
 * LiveData for params with a ProductFetchObserver, passing along the view whose tag later supplies
 * the fallback handle.
 */
package com.app.sugarcosmetics.cartscreen2

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class ProductFetchHandler(
    private val cartActivity: CartActivityV2,
    private val params: HashMap<*, *>,
    private val activity: AppCompatActivity,
    private val view: View?
) : SugarHttpHandler(cartActivity) {
    override fun execute() {
        cartActivity.cartViewModel.getProductScreenLiveData(params)
            ?.observe(cartActivity, ProductFetchObserver(activity, this, cartActivity,view))
    }
}
