/*
 * Starts the product fetch: execute asks the fragment's product view model for data keyed by the
 * given map and attaches a ProductDetailObserver, passing it the shared product reference that it
 * reads once the response arrives.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import kotlin.jvm.internal.Ref

import java.util.HashMap

class ProductDetailHandler(
    private val fragment: ProductFragment,
    private val map: HashMap<*, *>,
    private val productRef: Ref.ObjectRef<Product?>,
    activity: FragmentActivity?
) : SugarHttpHandler(activity as AppCompatActivity, R.id.root) {

    override fun execute() {
        val ld = fragment.getProductViewModel().fetchProduct(map)
        // The fragment itself is the lifecycle owner here, not its view owner; if fetchProduct
        // returns null LiveData, nothing is observed and no observer runs.
        ld?.observe(
            fragment,
            ProductDetailObserver(
                this,
                fragment,
                productRef,
                fragment.requireActivity()
            )
        )
    }
}
