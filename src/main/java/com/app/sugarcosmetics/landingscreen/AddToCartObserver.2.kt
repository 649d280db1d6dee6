/*
 * Reacts to the outcome of an add-to-cart request started by AddToCartHandler. Both outcomes
 * arrive as a generic SugarResponse, are cast to ProductAddToCartResponse and go first through the
 * base observer's handling. On success it plays the cart animation on the tapped view and passes
 * the response with the recently viewed product to the activity. It also reloads landing data when
 * the response sets isCvAdded. Finally it reports the product in two calls that share values read
 * from the recently viewed record.
 */
package com.app.sugarcosmetics.landingscreen

import androidx.appcompat.widget.AppCompatImageView
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.product.RecentlyViewedProduct
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

internal class AddToCartObserver(
    private val activity: LandingPageActivity,
    handler: AddToCartHandler,
    private val recentlyViewed: RecentlyViewedProduct?,
    private val view: AppCompatImageView
): SugarNonBlockingUiNetworkObserver<SugarResponse>(
    null,
    activity,
    handler) {
    /**
     * The cast accepts null, but any response that is not a ProductAddToCartResponse throws
     * ClassCastException here; the success path at 52 has the same rule.
     */
    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        handleFailure(response as ProductAddToCartResponse?)
    }

    fun handleFailure(response: ProductAddToCartResponse?) {
        super.responseIsOkWithFailFromSugarServer(response)
        response?.message
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleSuccess(response as ProductAddToCartResponse?)
    }

    fun handleSuccess(response: ProductAddToCartResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        // Every field is read with safe calls, so without a recently viewed record these values,
        // including the prices converted to Double, are all null.
        val productTitle = recentlyViewed?.title
        val variantTitle = recentlyViewed?.variant_title
        val productId = recentlyViewed?.product_id
        val productCategory = recentlyViewed?.productCategory
        val priceOfProduct = recentlyViewed?.product_price?.toDouble()
        val shadeName = d.f(recentlyViewed?.sugar_type)
        val comparePrice = recentlyViewed?.compare_at_price?.toDouble()
        val imageUrl = recentlyViewed?.images
        val rating = recentlyViewed?.ratingDetails?.average
        val reviewCount = recentlyViewed?.ratingDetails?.count
        val collections = recentlyViewed?.tags
        b.i(activity)
        LandingPageActivity.showAddToCartAnimationFor(activity, view)
        // The activity callback needs a non-null record, so it is skipped when none was given,
        // while the animation above still runs.
        if (recentlyViewed!=null) LandingPageActivity.onAddToCartResponse(activity, response, recentlyViewed)
        // Only an explicit true triggers a reload; false, a missing flag or a null response leaves
        // the landing data as it is.
        if (response?.isCvAdded == true) LandingPageActivity.fetchLandingDataFor(activity)
        // The variant id, shade id and index come from the activity's state at the moment of
        // success. The member state comes from the same playlist value that HomeObserver fills, so
        // it is null until that value holds a cv.
        i.j(
            "Landing screen",
            productTitle,
            variantTitle,
            productId,
            productCategory,
            priceOfProduct,
            shadeName,
            comparePrice,
            imageUrl,
            rating,
            reviewCount,
            collections,
            false,
            "",
            recentlyViewed?.variant_id,
            selected_variant_id = activity.getSugarTypeId(),
            shade_id = activity.getShadeId(),
            member_state = LandingPageActivity.getVideoPlaylistFor(activity)?.value?.cv?.memberState,
            super_category = null,
            product_index = activity.getVariantIndex()
        )

        h.i(
            activity=activity,
            location = "Landing screen",
            product_title = productTitle,
            variant_title = variantTitle,
            product_id = productId,
            product_category = productCategory,
            product_price = priceOfProduct,
            shade_name = shadeName,
            compare_price = comparePrice,
            image_url = imageUrl,
            rating = rating,
            review_count = reviewCount,
            collections = collections
        )
        println("done")
    }
}
