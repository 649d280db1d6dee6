/*
 * Turns the server's reply to an add-to-bag request into screen updates. The two overrides cast
 * the reply and hand it to a failure or success path, and each path first calls the matching base
 * method. On success the swatch is dropped from the stored wishlist items and a short sound plays.
 * The popup and bag count are then refreshed, and values read from the activity's product and
 * clickedVariant go to three calls in a fixed order.
 */
package com.app.sugarcosmetics.productscreen.activity

import android.media.MediaPlayer
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

// Handles the loot cart response: error message on failure, sound, wishlist update and tracking on success
class AddSwatchToLootCartObserver(
    private val activity: SwatchesShadeActivity,
    private val handler: AddSwatchToLootCartHandler,
    private val swatches: ProductWithSwatches
) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler, "addSwatchToLootCart") {
    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        // A null reply stays null through the cast, but a reply of any other SugarResponse type
        // throws ClassCastException here.
        onAddSwatchFailure(response as ProductAddToCartResponse?)
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        onAddSwatchSuccess(response as ProductAddToCartResponse?)
    }

    fun onAddSwatchFailure(response: ProductAddToCartResponse?) {
        super.responseIsOkWithFailFromSugarServer()
        // A missing reply or message turns into the text "null", and that text is what gets passed
        // on.
        val errorMessage = response?.message.toString()
        b(activity).a(errorMessage)
    }

    fun onAddSwatchSuccess(response: ProductAddToCartResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        val currentItems = AppStore.ItemStore.getItems()
        // An item is kept only if both ids differ, so a match on either id removes it; for swatch
        // product 7, variant 9, items (7, 3) and (2, 9) both go.
        val updatedItems = currentItems?.filter { item ->
            item.product_id != swatches.product_id.toString() && item.variant_id != swatches.variant_id.toString()
        }
        // A null stored list leaves updatedItems null, and the stored list is then left as it is.
        if (updatedItems != null) AppStore.ItemStore.setItems(updatedItems as ArrayList<CustomerWishlistIdsResponse.WishlistItem>)
        // A null product or price throws at the !! below, and the empty catch swallows it so
        // sound, popup and bag count still update.
        try {
            com.microsoft.clarity.q5.b.d(
                appCompatActivity,
                activity.product?.title.toString(),
                activity.product?.product_id.toString(),
                activity.product?.price!!,
                activity.product?.product_type.toString()
            )
        } catch (e: Exception) {
        }
        // create returns null if the sound can't be loaded, and the safe calls then skip playback;
        // 0.5 on both channels plays it at half level.
        val mediaPlayer = MediaPlayer.create(handler.context, R.raw.loot_addtobag)
        mediaPlayer?.setVolume(0.5f, 0.50f)
        mediaPlayer?.start()
        // The invoice total is written to addToCartLiveData before showAddToCartPopup, and only
        // while the popup flag is set; the bag count below is updated either way.
        if (activity.isAddToCartPopupVisible) {
            activity.addToCartLiveData?.value = response?.invoice?.total
            activity.showAddToCartPopup(response)
        }
        activity.setBagQuantityOf(response?.bag_quantity)

        val productName = activity.product?.title
        val variantName = activity.clickedVariant?.title
        val productId = activity.product?.product_id
        val productType = activity.product?.product_type
        val productValue = activity.clickedVariant?.price
        activity.getStockLabel(activity.clickedVariant)
        val skinType = d.f(activity.product?.sugar_type)
        activity.product?.variants?.size
        val productOriginalValue = activity.parseCompareAtPrice(activity.clickedVariant?.compare_at_price)
        val rating = activity.product?.rating?.average
        val reviewCount = activity.product?.rating?.count
        val tags = activity.product?.tags
        // Each image adds src.toString(), so a null image or src adds the text "null" instead of
        // being skipped.
        val productImagesList = ArrayList<String>().apply {
            activity.product?.images?.forEachIndexed { _, image ->
                add(image?.src.toString())
            }
        }
        // Dispatch values come from the first variant, not clickedVariant. A null product or
        // variants list leaves both null, and with no date isDispatchReady stays false.
        val dispatchLabel = activity.product?.variants?.get(0)?.dispatch_label
        val dispatchDate = activity.product?.variants?.get(0)?.dispatch_date
        val isDispatchReady = if (dispatchDate != null) activity.isDispatchableToday(dispatchDate) else false

        // The three calls get mostly the same values in this order. Only i.j gets the dispatch,
        // variant id, discount and membership fields, and only h.i gets the sku.
        i.Z0(
            com.microsoft.clarity.j5.b.c(), "product screen", productName, variantName, productId, productType,
            productValue, skinType, productOriginalValue, productImagesList, rating, reviewCount, tags,
            Constants.featureName
        )

        i.j(
            screenName = "product screen",
            productName = productName,
            variantName = variantName,
            productId = productId,
            productType = productType,
            productValue = productValue,
            skinType = skinType,
            productOriginalValue = productOriginalValue,
            productImagesList = productImagesList,
            rating = rating,
            reviewCount = reviewCount,
            tags = tags,
            dispatchDate = isDispatchReady,
            dispatchLabel = dispatchLabel,
            productVariantId = activity.clickedVariant?.id,
            discountedPrice = activity.discountedPrice,
            cvDiscountPercent = activity.cvDiscountPercent,
            ngmMembership = activity.cvData?.memberState,
            cvDiscountedPrice = activity.cvDiscountedPrice
        )

        h.i(activity, "product screen",
            productName,
            variantName,
            productId,
            productType,
            productValue,
            skinType,
            productOriginalValue,
            productImagesList,
            rating,
            reviewCount,
            tags,
            sku = activity.clickedVariant?.sku
        )
    }
}
