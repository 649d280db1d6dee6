/*
 * Starts an add-to-cart call for a landing-screen product. execute asks the activity's cartFeature
 * to add the SingleProduct and observes the result with an AddToCartObserver bound to the
 * activity's lifecycle, passing along the home Product and the tapped view.
 */
package com.app.sugarcosmetics.landingscreen

import androidx.appcompat.widget.AppCompatImageView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class AddToCartRequest(
    private val activity: LandingPageActivity,
    private val singleProduct: SingleProduct, private val homeProduct:
    Product,private val view: AppCompatImageView
) :
    SugarHttpHandler(activity, R.id.lp_main)
{
    override fun execute()
    {
        // If addToCart returns null, the safe call skips observe and no observer is attached.
        activity.cartFeature.addToCart(singleProduct)?.observe(

            activity,
            AddToCartObserver(activity, this, homeProduct,view)
        )
    }
}
