/*
 * Forwards product and login events. The add-to-cart methods, trackLoginSubmit and
 * logRecentlyViewedCount pass a fixed event name and their arguments to q5's track.
 * trackLoginClick and trackEvent hand everything, context included, to q5.h.J0 and q5.h.N0.
 * logRecentlyViewedCount sends "Recently Viewed Count", a different name from the "Recently Viewed
 * Products" of AnalyticsTracker.trackRecentlyViewedCount.
 */
package com.microsoft.clarity.analytics

import android.content.Context
import com.microsoft.clarity.q5.track

/** The product events sent to the marketing SDK: a product put in the bag from the try-on look screen. */
object ProductTracker {
    /**
     * Both add-to-cart methods send "Product Added To Cart" with different arguments. context is
     * never used, and the trailing SKU defaults to null only for Kotlin callers.
     */
    @JvmStatic
    fun trackAddToCart(
        context: Context?, screenName: String?, skuName: String?, shadeName: String?, productId: Any?, categoryName: String?,
        price: Any?, productCategory: String?, compareAtPrice: Double?, itemPosition: Any?, collectionName: Any?,
        searchTerm: Any?, tags: Any?, SKU: String? = null,
    ) = track(
        "Product Added To Cart", screenName, skuName, shadeName, productId, categoryName, price, productCategory, compareAtPrice,
        itemPosition, collectionName, searchTerm, tags, SKU,
    )

    /** A product put in the bag from the shade picker's similar products, or a kit from the product page. */
    @JvmStatic
    fun logAddToCart(
        context: Context?, source: String?, title: String?, variantTitle: String?, productId: Long?, category: String?,
        price: Double?, productType: String?, compareAtPrice: Double?, images: ArrayList<String>?, rating: Double?,
        reviewCount: Int?, tags: String?, sku: String? = null,
    ) = track(
        "Product Added To Cart", source, title, variantTitle, productId, category, price, productType, compareAtPrice, images,
        rating, reviewCount, tags, sku,
    )
    /** The e-mail login's events: a login button tapped (by type), the form sent, and other named events. */
    @JvmStatic
    fun trackLoginClick(context: Context?, loginType: String?, skipButton: Boolean?) = com.microsoft.clarity.q5.h.J0(context, loginType, skipButton)

    /**
     * context is unused; only skipButton is sent.
     */
    @JvmStatic
    fun trackLoginSubmit(context: Context?, skipButton: Boolean?) = track("Login Submitted", skipButton)

    /**
     * event goes through as given, null included.
     */
    @JvmStatic
    fun trackEvent(context: Context?, event: String?) = com.microsoft.clarity.q5.h.N0(context, event)

    /** The product page's recently viewed card was filled with that many products. */
    @JvmStatic
    fun logRecentlyViewedCount(context: Context?, count: Int) = track("Recently Viewed Count", count)
}
