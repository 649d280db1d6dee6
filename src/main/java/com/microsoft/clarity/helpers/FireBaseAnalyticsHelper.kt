/*
 * Exposes one @JvmStatic function per event. Each forwards the event name and then its values, in
 * parameter order, to q5's track, without formatting or checking them.
 */
package com.microsoft.clarity.helpers

import android.content.Context
import com.microsoft.clarity.q5.track

/** The address screens' analytics events, handed to the analytics SDK like the other trackers' (q5). */
object FireBaseAnalyticsHelper {
    /**
     * Eleven values follow the name in a fixed order, so swapping two parameters here changes
     * which value track receives in each position.
     */
    @JvmStatic
    fun cart_products(context: Context, screen: String?, state: String?, productTypes: String?, productTitles: String?,
                      variantTitles: String?, bagQuantity: String?, total: String?, discountCode: String?,
                      discountPrice: Int?, outOfStockCount: Int?, products: String?) =
        track("cart_products", screen, state, productTypes, productTitles, variantTitles, bagQuantity, total,
            discountCode, discountPrice, outOfStockCount, products)

    /**
     * Bag quantity is sent before total here.
     */
    @JvmStatic
    fun enable_select_location(context: Context, productTypes: String?, productTitles: String?, variantTitles: String?,
                               bagQuantity: String?, total: String?) =
        track("enable_select_location", productTypes, productTitles, variantTitles, bagQuantity, total)

    /**
     * The order differs from enable_select_location: titles, then total, then bag quantity.
     */
    @JvmStatic
    fun set_location(context: Context, productTitles: String?, total: String?, bagQuantity: String?) =
        track("set_location", productTitles, total, bagQuantity)

    /**
     * Sends only the user's answer with the event name.
     */
    @JvmStatic
    fun location_permission(context: Context, answer: String?) = track("location_permission", answer)
}
