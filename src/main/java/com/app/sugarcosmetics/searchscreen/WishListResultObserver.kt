/*
 * Handles a successful wishlist reply for a search result. It calls the base observer and passes
 * the message to b(activity).a. It then marks the matching product in the on-screen list as
 * wishlisted and redraws the list. Next it derives price, discount and CV_DISCOUNT figures from
 * the first variant and the tags, and sends them to i.k and h.f. The tag arithmetic writes
 * filterCount, maxCount and cartCount onto the activity, and those activity fields are read back
 * later in the same method. Failure callbacks are not overridden here.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.search.Results
import com.app.sugarcosmetics.entity.wishlist.WishListResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i
import kotlin.math.roundToInt

class WishListResultObserver(
    private val activity: SearchScreenActivity,
    wishListHandler: WishListHandler,
    private val results: Results?
) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, wishListHandler) {
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleWishListSuccess(response as WishListResponse?)
    }

    fun handleWishListSuccess(response: WishListResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        b(activity).a(response?.message.toString())
        // Searches the adapter's d() list for the entry whose id equals this result's id and flags
        // only that entry. notifyDataSetChanged then redraws the list whether or not a match was
        // found.
        val adapter = activity.binding.J.adapter as com.microsoft.clarity.u7.f
        (adapter.d()?.toList() as List<Results>?)?.find {
            it.id == results?.id
        }?.isWishlisted = true
        adapter.notifyDataSetChanged()

        val metaDataObject = activity.mapTagsToProductType(results?.tags)
        val variantProductTitle = results?.title
        val productVariantTitle = results?.variants?.get(0)?.title
        val varientId = results?.variants?.get(0)?.id
        val varientPrice = results?.variants?.get(0)?.price
        // Despite its name, imageUrl holds the product id, and i.k receives it as its last
        // argument.
        val imageUrl = results?.id
        // productType is the first variant itself, so productTitle1, productVariantId and
        // productPrice are that variant's title, id and price.
        val productType = results?.variants?.get(0)
        val productTitle = results?.title
        val productTitle1 = productType?.title
        val productVariantId = productType?.id
        val productPrice = productType?.price
        val sku = results?.variants?.get(0)?.sku
        val stockLabel = activity.getStockLabel(productType)
        val metaDataType = d.f(activity.mapTagsToProductType(results?.tags))
        val productCollection: String? = results?.product_type
        // discount stays null when there is no compare-at price. Otherwise it is compare-at minus
        // price, so 500 and 400 give 100.
        var discount: Double? = null
        val comparedAtPrice = results?.variants?.get(0)?.compare_at_price
        if (comparedAtPrice != null) {
            val discountedPrice = comparedAtPrice.toDouble()
            val regularPrice = results?.variants?.get(0)?.price!!
            discount = (discountedPrice - regularPrice)
        }
        val tags = results?.tags

        // Tags are split on commas without trimming, so "CV_DISCOUNT:" must start right after a
        // comma or at the very start. Only the first run of digits is used, so "CV_DISCOUNT:12.5"
        // reads as 12.
        tags?.split(",")?.find { it.startsWith("CV_DISCOUNT:") }?.let {
            val regularPrice = results?.variants?.get(0)?.price
            val discountValue = Regex("\\d+").find(it)?.value?.toDoubleOrNull()

            if (discountValue != null) {
                val discountedPrice = results?.variants?.get(0)?.compare_at_price?.toDoubleOrNull()
                if (regularPrice != null) {
                    // Example with price 400 and tag value 20: tagMemberPrice is 80, filterCount
                    // 320, maxCount 80 and bagCutTag 20. With compare-at 500, cartCount is (500 -
                    // 400 + 80) / 500 * 100 = 36; without a compare-at price it is 20.
                    val tagMemberPrice =
                        (regularPrice * (discountValue / 100)).roundToInt()
                    val filterCount =
                        results?.variants?.get(0)?.price?.minus(tagMemberPrice)?.roundToInt()
                    // These results are stored on the activity rather than locally and are read
                    // back below.
                    activity.filterCount = filterCount
                    activity.maxCount = (
                        results?.variants?.get(0)?.price?.let { price -> price.toInt() - filterCount!! }
                    )
                    val bagCutTag = (tagMemberPrice / regularPrice * 100).roundToInt()
                    val cartCount =
                        if (discountedPrice != null) {
                            ((discountedPrice - regularPrice + tagMemberPrice).roundToInt() / discountedPrice * 100).roundToInt()
                        } else {
                            bagCutTag
                        }
                    activity.cartCount = cartCount
                }
            }
        }
        val imagePath = results?.image?.src
        val mrp = results?.variants?.get(0)?.compare_at_price?.toDouble()
        val sellingPrice = results?.variants?.get(0)?.price!!
        // When no CV_DISCOUNT tag applies, these read whatever an earlier call left on the
        // activity.
        val filterButtonCount = activity.filterCount
        val cartCutDiscount = activity.cartCount
        // memberState comes from the master config's cv block and is null when either the body or
        // cv is missing.
        val body: VellvetteMasterResBody? = AppStore.MasterConfig.getMasterResBody()
        val memberState = body?.cv?.memberState
        i.k(
            appCompatActivity,
            "",
            productCollection,
            productTitle,
            productTitle1,
            stockLabel,
            metaDataType,
            "search screen",
            imagePath,
            mrp,
            discount,
            sellingPrice,
            false,
            sku,
            varientId,
            filterButtonCount,
            cartCutDiscount,
            memberState,
            imageUrl
        )
        // Receives part of the i.k values, with the image, compare-at price and price read again
        // from results rather than taken from the locals above.
        h.f(
            appCompatActivity,
            productCollection,
            productTitle,
            productTitle1,
            stockLabel,
            metaDataType,
            "search screen",
            results?.image?.src,
            results?.variants?.get(0)?.compare_at_price?.toDouble(),
            discount,
            results?.variants?.get(0)?.price!!
        )
    }
}
