/*
 * Starts an add-to-cart call through the landing activity's product repository. execute passes the
 * SingleProduct to the repository's v call and observes the result with a CartAddObserver. The
 * AppCompatActivity acts as the lifecycle owner, while the LandingPageActivity supplies the
 * repository and handles later reloads.
 */
package com.app.sugarcosmetics.landingscreen

import androidx.appcompat.app.AppCompatActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class CartAddRequest(
    private val activity: AppCompatActivity,
    private val landingActivity: LandingPageActivity,
    private val singleProduct: SingleProduct, private val product:
    Product?
) :
    SugarHttpHandler(activity, R.id.lp_main)
{
    override fun execute()
    {
        // If the repository or its v result is null, the chain stops and nothing is observed.
        landingActivity.getProductRepositoryFor()?.v(singleProduct)?.observe(
            activity,
            CartAddObserver(activity, this, product, singleProduct, landingActivity)
        )
    }
}
