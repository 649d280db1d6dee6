/*
 * Reacts to the add-to-cart reply for a search result. The success and fail callbacks cast the
 * reply to ProductAddToCartResponse and route it to the handle methods. Both handle methods call
 * the base observer first and then pass the server message to b(activity).a. On success it also
 * calls the activity's addToCartRequest and sends analytics calls built from the search result's
 * first variant, tags, rating and images.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.search.Results
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

class AddToCartResultObserver(
    private val activity: SearchScreenActivity,
    addToCartHandler: AddToCartHandler,
    private val results: Results?
) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, addToCartHandler) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleAddToCartSuccess(response as ProductAddToCartResponse?)
    }

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        handleAddToCartFailure(response as ProductAddToCartResponse?)
    }

    fun handleAddToCartSuccess(response: ProductAddToCartResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        b(activity).a(response?.message.toString())
        // Every successful add hands a newly constructed CartQuantity to the activity's
        // addToCartRequest.
        activity.addToCartRequest(CartQuantity())
        val buttonClick = "add_to_cart"
        val screenName = "search_screen"
        val trackerId = "collection_card_button_tapped"
        h.y(activity, buttonClick, screenName, trackerId)
        val productType = results?.product_type
        val productTitle = results?.title
        val variantTitle = results?.variants?.get(0)?.title
        val id = results?.id
        // Every variant-level value in this method comes from the first variant only.
        val variantId = results?.variants?.get(0)?.id
        val regularPrice = results?.variants?.get(0)?.price
        val stockStatus = results?.variants?.get(0)
        val stockLabel = activity.getStockLabel(stockStatus)
        val f = d.e()
        val sortTagsByPriority = d.f(f)
        val sellingPrice = results?.variants?.size
        val comparedAtPrice = results?.variants?.get(0)?.compare_at_price
        val comparedAtPriceData: Double? =
            activity.parseCompareAtPrice(comparedAtPrice)
        val rating = results?.rating?.average
        val reviews = results?.rating?.count
        // The !! makes this throw when results is null, so the success path needs a search result.
        val tags = results!!.tags
        val images = results?.images?.size
        // Each image src is added as text, so a null src becomes the string "null", and a product
        // with no images leaves the list empty.
        val shortImages: ArrayList<String> = ArrayList()
        if (images != null) {
            for (i in 0 until images) {
                shortImages.add(results?.images?.get(i)?.src.toString())
            }
        }

        // A missing first-variant price is sent here as 0.0, while i.j and h.i below receive the
        // nullable price unchanged.
        com.microsoft.clarity.q5.b.d(
            appCompatActivity,
            productTitle.toString(),
            id.toString(),
            regularPrice ?: 0.0,
            sortTagsByPriority.toString()
        )
        i.j(
            "search screen",
            productTitle,
            variantTitle,
            id,
            productType,
            regularPrice,
            sortTagsByPriority,
            comparedAtPriceData,
            shortImages,
            rating,
            reviews,
            tags,
            false,
            "",
            variantId
        )
        // Gets the same product values as i.j, plus the activity and, as a named argument, the
        // first variant's sku.
        h.i(
            activity,
            "search screen",
            productTitle,
            variantTitle,
            id,
            productType,
            regularPrice,
            sortTagsByPriority,
            comparedAtPriceData,
            shortImages,
            rating,
            reviews,
            tags,
            sku = results?.variants?.get(0)?.sku
        )

    }

    fun handleAddToCartFailure(response: ProductAddToCartResponse?) {
        // Unlike the success path, the base failure callback is called without the response.
        super.responseIsOkWithFailFromSugarServer()
        b(activity).a(response?.message.toString())
    }

}
