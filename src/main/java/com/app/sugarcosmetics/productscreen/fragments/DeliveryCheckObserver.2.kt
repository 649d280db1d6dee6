/*
 * Handles a successful delivery-check response for the product screen. When the server reports
 * reviews as enabled, it packs the product, the variant tagged on the view, the review data, the
 * sku and the variant id into a Bundle and passes it with the activity to a.z. Otherwise it passes
 * the response message to b(...).a.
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
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.s4.a

class DeliveryCheckObserver(
    handler: DeliveryCheckHandler,
    private val fragment: ProductFragment,
    private val view: View,
    activity: FragmentActivity?
) : SugarBlockingUiNetworkObserver<DeliveryCheckResponse>(activity as AppCompatActivity, handler) {
    override fun responseIsOkWithSuccessFromSugarServer(response: DeliveryCheckResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)

        // A null response, a null resbody, or an isReviewEnabled that is false or null all take
        // the else branch.
        if (response?.resbody?.isReviewEnabled == true) {
            val product = fragment.getProductResponse()?.resbody
            println("Product Object : ${product}")

            // The view's variant tag must be null or a Variants, or this cast throws.
            val variant = view.getTag(R.string.tag_variant) as Variants?

            val bundle = Bundle().apply {
                putParcelable(Constants.Bundle.product, product)
                putParcelable(Constants.Bundle.variant, variant)
                putParcelable(Constants.Bundle.review, fragment.getReviewData())
                putString(Constants.source_Screen_Name, "product_screen")
                putString("sku", fragment.getSku())
                putString("variant_id",fragment.getVariantId())

            }

            a.z(
                fragment.activity as AppCompatActivity,
                bundle
            )
        } else {
            // A null message is passed as the text "null", because toString is called on a
            // nullable value.
            b(getAppCompatActivity()).a(
                response?.message.toString()
            )
        }
    }
}
