/*
 * Handles the server's answer to a home-screen add-to-cart request for a recently viewed product.
 * Each server outcome first runs the SugarNonBlockingUiNetworkObserver base handling and then adds
 * home-screen work. On success it plays the cart animation, notifies the fragment, and pushes the
 * new bag quantity into HomeScreenActivity's callbackRegistry. It then sends the same product
 * details to AnalyticsTracker and ProductTracker. The failure path relies on the base handling.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity

import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.product.RecentlyViewedProduct
import com.app.sugarcosmetics.homescreen.view.HomeScreenActivity
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.microsoft.clarity.cart.AddToCartHelper
import com.microsoft.clarity.utils.SugarTypeFormatter
import com.microsoft.clarity.analytics.AnalyticsTracker
import com.microsoft.clarity.analytics.ProductTracker

/**
 * layout, activity and handler all go straight to the base class, and activity must be an
 * AppCompatActivity for the cast to succeed.
 */
class RecentlyViewedAddToCartObserver(handler: AddToCartRequestHandler, private val product: RecentlyViewedProduct?, private val fragment: HomeFragment_V2, private val view: AppCompatImageView, layout: RelativeLayout?, activity: FragmentActivity?) : SugarNonBlockingUiNetworkObserver<ProductAddToCartResponse?>(layout, activity as AppCompatActivity, handler)
{
    /**
     * Both overrides only forward, so onFailResponse and onSuccessResponse can also be called
     * directly and still run the base handling first.
     */
    override fun responseIsOkWithFailFromSugarServer(response: ProductAddToCartResponse?)
    {
        onFailResponse(response)
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: ProductAddToCartResponse?)
    {
        onSuccessResponse(response)
    }

    /**
     * Runs the base success handling before any home-screen work, so the base behaviour happens
     * even if a later step throws.
     */
    fun onSuccessResponse(response: ProductAddToCartResponse?)
    {
        super.responseIsOkWithSuccessFromSugarServer(response)
        // Product fields are read once here and reused by both tracker calls. Every value is null
        // when product is null, and the two prices stay null when their source value is null.
        val title = product?.title
        val variantTitle = product?.variant_title
        val productId = product?.product_id
        val productCategory = product?.productCategory
        val productPrice = product?.product_price?.toDouble()
        val sugarType = SugarTypeFormatter.format(product?.sugar_type)
        val compareAtPrice = product?.compare_at_price?.toDouble()
        val images = product?.images
        val ratingAverage = product?.ratingDetails?.average
        val ratingCount = product?.ratingDetails?.count
        val tags = product?.tags
        // These UI steps run even when product is null. Only onAddToCartSuccessful is skipped in
        // that case, because it needs a non-null product.
        AddToCartHelper.onProductAdded(fragment.activity as AppCompatActivity)
        fragment.showAddToCartAnimation(view)
        product?.let { fragment.onAddToCartSuccessful(response, it) }
        // The membership view is shown only when isCvAdded is exactly true; a null or false value
        // skips it.
        if (response?.isCvAdded == true) fragment.showCvMembership()
        (appCompatActivity as HomeScreenActivity).callbackRegistry.setValue(response?.bag_quantity?.toString())
        // The event is sent as in stock, with an empty cta_value and no source widget. membership
        // is null when the master LiveData or its value is missing.
        AnalyticsTracker.trackAddToCart(
            event = "home screen",
            product_name = title,
            variant = variantTitle,
            product_id = productId,
            product_category = productCategory,
            product_price = productPrice,
            sugar_type = sugarType,
            product_compare_at_price = compareAtPrice,
            product_image = images,
            rating_average = ratingAverage,
            rating_count = ratingCount,
            product_tag = tags,
            is_out_of_stock = false,
            cta_value = "",
            variant_id = product?.variant_id,
            bucket_id = fragment.getBucketId(),
            trending = fragment.getTrendingPosition(),
            membership = (fragment.masterResponseLiveData?.value as VellvetteMasterResBody?)?.cv?.memberState,
            source_widget = null,
            popularity_score = fragment.getPopularityScore()
        )

        // This second tracker receives the same fields plus the activity. Because it casts
        // fragment.activity, the fragment must still be attached here.
        ProductTracker.trackAddToCart(
            activity = fragment.activity as AppCompatActivity,
            event = "home screen",
            product_name = title,
            variant = variantTitle,
            productId = productId,
            productCategory = productCategory,
            productPrice = productPrice,
            sugarType = sugarType,
            productCompareAtPrice = compareAtPrice,
            productImage = images,
            ratingAverage = ratingAverage,
            ratingCount = ratingCount,
            productTag = tags
        )
        println("done")
    }

    /**
     * Runs only the base failure handling. The message is read but not used further.
     */
    fun onFailResponse(response: ProductAddToCartResponse?)
    {
        super.responseIsOkWithFailFromSugarServer(response)
        response?.message
    }
}
