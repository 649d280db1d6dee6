/*
 * Starts a single-product add-to-cart call on execute and attaches a
 * ClubMembershipAddToCartObserver to its reply. The views, thank-you text and club data it holds
 * pass straight to that observer, along with the loader itself.
 */
package com.app.sugarcosmetics.productscreen.fragments

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.clubvellvette.ClubVellvette
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

/**
 * The activity must be a non-null AppCompatActivity, or the cast throws.
 */
class ProductLoader(private val fragment: ProductFragment, private val product: SingleProduct, private val hiddenView: View?, private val shownView: View?, private val thankYouText: TextView, private val vellvette: ClubVellvette, activity: FragmentActivity?)
    : SugarHttpHandler(activity as AppCompatActivity, R.id.root) {
    override fun execute() {
       // The fragment is the lifecycle owner. A null result from addSingleToCart attaches no
       // observer, and each execute call attaches a new one.
       fragment.cartViewModel.addSingleToCart(product)?.observe(fragment,
            ClubMembershipAddToCartObserver(
                fragment,
                this,
                hiddenView = hiddenView,
                shownView = shownView,
                thankYouText = thankYouText,
                vellvette = vellvette,
                fragment.activity
            ))
    }
}
