/*
 * Starts a product fetch for a collection item: execute() asks the fragment's productViewModel for
 * the product and observes the result with a CollectionProductObserver that carries this handler
 * and the tapped product.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class CollectionProductHandler(private val fragment: HomeFragment_V2,private val params:HashMap<*,*>,private val product: Product?,activity: FragmentActivity):
    SugarHttpHandler(activity as AppCompatActivity){
    override fun execute() {
        fragment.productViewModel.fetchProduct(params)?.observe(fragment, CollectionProductObserver(this,fragment,product,fragment.requireActivity()))
    }
}
