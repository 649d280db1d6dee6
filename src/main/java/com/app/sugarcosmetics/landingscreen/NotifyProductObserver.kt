/*
 * Handles the reply to a landing-screen notify-me request. Replies are cast to
 * NotifyProductResponse and routed to onSuccess or onFailure. Both run the base class handling and
 * pass the server message to b(activity).a. On success it also collects details of the product and
 * its first variant, reads the member price and discount stored as tags on the tapped button, and
 * passes them with the member state to i.y0.
 */
package com.app.sugarcosmetics.landingscreen

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.entity.notifyme.NotifyProductResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.i

class NotifyProductObserver(
    private val activity : LandingPageActivity,
    request : NotifyProductRequest,
    private val product : Product?,
    private val view: View
) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, request)
{
    override fun responseIsOkWithSuccessFromSugarServer(response : SugarResponse?)
    {
        onSuccess(response as NotifyProductResponse?)
    }

    fun onSuccess(response : NotifyProductResponse?)
    {
        super.responseIsOkWithSuccessFromSugarServer()

        b(activity).a(response?.message.toString())

        val productName = product?.title
        val productVariant = product?.variants?.get(0)?.title
        val productId = product?.id?.toLong()
        val productCategory = product?.product_type
        val productImageUrl = product?.image?.src
        val productPrice = product?.variants?.get(0)?.price
        val product_handle = product?.handle
        val variantID = product?.variants?.get(0)?.variant_id
        val skuID = product?.variants?.get(0)?.sku

        // The view must be an AppCompatButton whose tag_cv_price and tag_cv_discount tags hold Int
        // values. A missing tag or a tag of another type makes the cast throw.
        val cv_price : Int = (view as AppCompatButton).getTag(R.string.tag_cv_price) as Int
        val cv_discount : Int = (view as AppCompatButton).getTag(R.string.tag_cv_discount) as Int
        // This is null when the live data, its value or its cv is missing, and it is passed on as
        // null.
        val cv_memberstate : String? = activity.vellvetteMasterLiveData?.value?.cv?.memberState

        i.y0(
            activity, "Home screen", productName, productVariant, productId,
            productCategory, productImageUrl, productPrice,
            product_handle, variantID, skuID, cv_price, cv_discount, cv_memberstate
        )
    }

    fun onFailure(response : NotifyProductResponse?)
    {
        super.responseIsOkWithFailFromSugarServer()

        b(activity).a(response?.message.toString())
    }

    override fun responseIsOkWithFailFromSugarServer(response : SugarResponse?)
    {
        onFailure(response as NotifyProductResponse?)
    }
}
