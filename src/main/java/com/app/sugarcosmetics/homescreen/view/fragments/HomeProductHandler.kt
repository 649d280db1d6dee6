/*
 * Starts a product fetch for a recently viewed item: execute() requests the product with params
 * and, only when fetchProduct returns non-null LiveData, observes it with a HomeProductObserver
 * tied to the fragment's lifecycle.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.product.RecentlyViewedProduct
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class HomeProductHandler(private val fragment: HomeFragment_V2,private val params:HashMap<*,*>,private val product: RecentlyViewedProduct?,activity: FragmentActivity):
    SugarHttpHandler(activity as AppCompatActivity){
    override fun execute() {
        fragment.productViewModel.fetchProduct(params)?.observe(fragment, HomeProductObserver(this,fragment,product,fragment.requireActivity()))
    }
}
