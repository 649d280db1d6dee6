/*
 * When the delivery check reports reviews as enabled, this bundles the response's product, the
 * variant tagged on the given view, and the fragment's review, sku and variant id, then passes the
 * bundle to launcher.z. Otherwise it passes the server's message on. Each branch also calls i.a.J2
 * with a "yes" or "no" flag.
 */
package com.app.sugarcosmetics.productscreen.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.product.DeliveryCheckResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.i
import com.microsoft.clarity.s4.a

class DeliveryCheckObserver(
    handler: SugarHttpHandler,
    private val fragment: ProductFragment,
    private val view: View,
    activity: FragmentActivity?
) : SugarBlockingUiNetworkObserver<DeliveryCheckResponse>(
    activity as AppCompatActivity,
    handler
) {
    override fun responseIsOkWithSuccessFromSugarServer(result: DeliveryCheckResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(result)

        // Only an explicit true passes. A null result, a null resbody or a null flag all take the
        // else branch.
        if (result?.resbody?.isReviewEnabled == true) {
            val product = fragment.productScreenResponse?.resbody

            println("Product Object : $product")
            // An absent tag gives null, but a tag holding some other type makes this cast throw.
            val variant: Variants? = view.getTag(R.string.tag_variant) as Variants?

            val payload = Bundle()

            i.a.J2(
                "product screen",
                product,
                variant,
                "yes"
            )
            payload.putParcelable(Constants.Bundle.product, product)
            payload.putParcelable(Constants.Bundle.variant, variant)

            payload.putParcelable(Constants.Bundle.review, fragment.review)
            payload.putString(Constants.source_Screen_Name, "product_screen")
            payload.putString("sku", fragment.sku)
            payload.putString("variant_id", fragment.variantId)
            val launcher = a.a
            // fragment.activity is cast without a null check, so a fragment that has been detached
            // by the time the response arrives makes this cast throw.
            launcher.z(
                fragment.activity as AppCompatActivity,
                payload)
        } else {
            // Reviews are not enabled: show the server's message
            b(appCompatActivity).a(result?.message.toString())
            i.a.J2("product screen", fragment.product, fragment.selectedVariant, "no")
        }
    }

}
