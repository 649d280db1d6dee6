/*
 * Sends a changed bag line to the one updateCart call. There is one overload per product kind, and
 * each passes its request through own() and returns through live(). The named methods only forward
 * to the lettered ones, so either name sends the same request.
 */
package com.microsoft.clarity.g6

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.addtocart.ProductWithGiftCard
import com.app.sugarcosmetics.entity.addtocart.ProductWithKit
import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.network.own

/**
 * The cart tab's quantity view model: sets the quantity of a line of the bag (by the kind of
 * product) and answers the bag with its new totals.
 */
class e : ViewModel() {
    fun s(product: SingleProduct?) = api().updateCart(product.own()).live()

    fun q(product: ProductWithSwatches?) = api().updateCart(product.own()).live()

    fun r(product: ProductWithKit?) = api().updateCart(product.own()).live()

    fun p(product: ProductWithGiftCard?) = api().updateCart(product.own()).live()

    /**
     * Makes the same request as s; the named methods are aliases for callers that use these names.
     */
    fun updateSingleProduct(product: SingleProduct?) = s(product)

    fun updateSwatches(product: ProductWithSwatches?) = q(product)

    fun updateKit(product: ProductWithKit?) = r(product)

    fun updateGiftCard(product: ProductWithGiftCard?) = p(product)
}
