/*
 * Starts the add-to-cart network call for a recently viewed product shown on the home fragment,
 * and sends its result to RecentlyViewedAddToCartObserver. execute asks the fragment's mHomeVM to
 * add singleProduct. If that returns a LiveData, it observes it with the fragment as lifecycle
 * owner, so results stop arriving once the fragment's lifecycle ends.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.product.RecentlyViewedProduct
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

/**
 * activity must be an AppCompatActivity, because the cast to the base class runs at construction.
 */
class AddToCartRequestHandler(private val fragment: HomeFragment_V2, private val singleProduct: SingleProduct, private val recentlyViewedProduct: RecentlyViewedProduct?, private val view: AppCompatImageView, activity: FragmentActivity?) : SugarHttpHandler(activity as AppCompatActivity, R.id.fragment_home)
{
    override fun execute()
    {
        // The safe call means nothing is observed when addToCart returns null. The handler passes
        // itself so the observer's base class receives the request it belongs to.
        fragment.mHomeVM.addToCart(singleProduct)?.observe(
            fragment,
            RecentlyViewedAddToCartObserver(
                handler = this,
                product = recentlyViewedProduct,
                fragment = fragment,
                view = view,
                layout = fragment.binding?.relativeLayout,
                activity = fragment.activity
            )
        )
    }
}
