/*
 * Handles the server's reply to an add-to-cart call started by AddToCartRequest on the landing
 * screen. Both responseIsOk overrides cast the SugarResponse to ProductAddToCartResponse and hand
 * it to onSuccess or onFailure, and each of these runs the base class handling first. On success
 * it reads the first variant's details and the product's image URLs, plays the add-to-cart
 * animation on the tapped view and hands the response to the activity. It then reloads the landing
 * data when isCvAdded is set and passes the collected values to i.j.
 */
package com.app.sugarcosmetics.landingscreen

import androidx.appcompat.widget.AppCompatImageView
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.q5.i

class AddToCartObserver(
    private val activity : LandingPageActivity,
    request : AddToCartRequest,
    private val product : Product?,
    private val view: AppCompatImageView
) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, request)
{
    override fun responseIsOkWithSuccessFromSugarServer(response : SugarResponse?)
    {
        // A null response stays null through this cast, so onSuccess must cope with a null
        // argument.
        onSuccess(response as ProductAddToCartResponse?)
    }

    fun onSuccess(response : ProductAddToCartResponse?)
    {
        // The base method is called through super on purpose; calling the override here would
        // route straight back into onSuccess and recurse.
        super.responseIsOkWithSuccessFromSugarServer(response)

        b.i(activity)

        val name = product?.title
        val variant = product?.variants?.get(0)?.title
        val id = product?.id?.toLong()
        val category = product?.product_type
        val price = product?.variants?.get(0)?.price
        val brand = d.f(product!!.sugar_type)
        val cvPrice = activity.parseComparePriceFor(product?.variants?.get(0)?.compare_at_price)

        // URLs of all product images, in order
        val imageUrls = ArrayList<String>()
        val tags = product?.tags
        // This is null when the product or its image list is null. An empty list gives -1, so the
        // range 0..-1 is empty and no URL is added.
        val lastImageIndex = product?.images?.size?.minus(1)
        if (lastImageIndex != null)
        {
            for (index in 0..lastImageIndex)
            {
                // A null src still adds an entry, because toString turns it into the text "null".
                imageUrls.add(product?.images?.get(index)?.src.toString())
            }
        }

        activity.showAddToCartAnimationFor(view)

        activity.onAddToCartResponse(response,product)

        // Comparing with true treats a null response or a null flag as false, so landing data is
        // refetched only when the server sets the flag.
        if (response?.isCvAdded == true)
        {
            activity.fetchLandingDataFor()
        }

        val variantID = product?.variants?.get(0)?.id
        val sugarTypeId = activity.getSugarTypeId()
        val shadeId = activity.getShadeId()
        val memberState = activity.vellvetteMasterLiveData?.value?.cv?.memberState

        // The arguments are positional, so their order must match the parameter list of i.j.
        i.j(
            "Landing screen", name, variant, id, category, price, brand, cvPrice, imageUrls,
            0.0, 0, tags, false, "", variantID, null, null,
            sugarTypeId, shadeId, memberState, null, activity.getVariantIndex()
        )
    }

    fun onFailure(response : ProductAddToCartResponse?)
    {
        // Failure handling is left to the base class.
        super.responseIsOkWithFailFromSugarServer()

        val message : String? = response?.message
    }

    override fun responseIsOkWithFailFromSugarServer(response : SugarResponse?)
    {
        onFailure(response as ProductAddToCartResponse?)
    }
}
