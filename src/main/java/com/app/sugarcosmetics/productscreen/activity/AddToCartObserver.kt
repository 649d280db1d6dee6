/*
 * Turns the server's reply to a swatch add-to-cart request into screen updates. The two overrides
 * cast the reply and hand it to a failure or success path, each of which first calls the matching
 * base method. Failure shows the message in a long Snackbar. Success drops the swatch from the
 * stored wishlist items and refreshes the popup and bag count. It then passes values read from the
 * activity to two calls labelled "collection screen".
 */
package com.app.sugarcosmetics.productscreen.activity

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.google.android.material.snackbar.Snackbar
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.q5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

// Handles the add-to-cart response: error snackbar on failure, wishlist update and tracking on success
class AddToCartObserver(
    private val activity: SwatchesShadeActivity,
    handler: AddToCartHandler,
    private val swatches: ProductWithSwatches
) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler) {
    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        // Null passes through the cast unchanged, but any other response type throws
        // ClassCastException before the failure path runs.
        onAddToCartFailure(response as ProductAddToCartResponse?)
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        onAddToCartSuccess(response as ProductAddToCartResponse?)
    }

    fun onAddToCartFailure(response: ProductAddToCartResponse?) {
        super.responseIsOkWithFailFromSugarServer()
        // A null reply or message yields the literal text "null" in the Snackbar.
        val errorMessage = response?.message.toString()
        val bottomSheetView = activity.binding?.B
        // If binding or its B view is null, no Snackbar appears and only the base failure call has
        // run.
        bottomSheetView?.let { view ->
            Snackbar.make(view, errorMessage, Snackbar.LENGTH_LONG).apply { show() }
        }
    }

    fun onAddToCartSuccess(response: ProductAddToCartResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        val currentItems = AppStore.ItemStore.getItems()
        // An item survives only if both its product id and its variant id differ from the
        // swatch's, so matching either one removes it.
        val updatedItems = currentItems?.filter { item ->
            item.product_id != swatches.product_id.toString() && item.variant_id != swatches.variant_id.toString()
        }
        // The stored list is left as it is if it was null, because filter is skipped and there is
        // nothing to store.
        if (updatedItems != null) {
            AppStore.ItemStore.setItems(updatedItems as ArrayList<CustomerWishlistIdsResponse.WishlistItem>)
        }
        // The !! on price makes a missing product or price throw, and the catch discards it so the
        // steps after it still run.
        try {
            b.d(
                appCompatActivity,
                activity.product?.title.toString(),
                activity.product?.product_id.toString(),
                activity.product?.price!!,
                activity.product?.product_type.toString()
            )
        } catch (e: Exception) {
        }
        // The invoice total is written to addToCartLiveData only while the popup flag is set, and
        // before the popup is shown with the full reply.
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
        activity.product?.images?.size
        // Images with a null src are skipped, so this list can be shorter than the product's image
        // list.
        val productImagesList = ArrayList<String>().apply {
            activity.product?.images?.forEachIndexed { _, image ->
                image.src?.let {
                    add(it)
                }
            }
        }
        val dispatchLabel = activity.product?.variants?.get(0)?.dispatch_label
        // Both dispatch values are read from the first variant. With no date, the flag stays false
        // and isDispatchableToday is not called.
        val dispatchDate = activity.product?.variants?.get(0)?.dispatch_date
        val isDispatchReady = if (dispatchDate != null) activity.isDispatchableToday(dispatchDate) else false

        // Unlike the loot path, only these two calls are made here, and both get the label
        // "collection screen".
        i.j(
            screenName = "collection screen",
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

        h.i(activity, "collection screen",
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
