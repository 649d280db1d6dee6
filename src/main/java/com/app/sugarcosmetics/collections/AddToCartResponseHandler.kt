/*
 * Handles the server's answer to an add-to-cart request made from
 * ChooseProductItemsDialogFragment. The base observer routes a successful or failed Sugar response
 * into the two overrides, which cast it to ProductAddToCartResponse and pass it to
 * onAddToCartFailed or onAddToCartSucceeded. Failure shows the server message in a Snackbar.
 * Success reads product, variant, rating, image and dispatch data from the fragment and passes it
 * to i.j as a regular or pre-order item. It then updates the bag count, closes the dialog when the
 * fragment is in its initial state, and prunes matching entries from the shared AppStore wishlist
 * cache.
 */
package com.app.sugarcosmetics.collections

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.addtocart.ProductWithKit
import com.app.sugarcosmetics.entity.wishlist.CustomerWishlistIdsResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.google.android.material.snackbar.Snackbar
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

/**
 * AddToCartHandler.execute builds this with the same fragment, kit and bundle flag, and passes
 * itself as the handler for the base observer.
 */
class AddToCartResponseHandler(
    private val fragment: ChooseProductItemsDialogFragment,
    private val kit: ProductWithKit,
    private val isBundleIncluded: Boolean,
    handler: AddToCartHandler,
    activity: FragmentActivity,
) : SugarBlockingUiNetworkObserver<SugarResponse>(activity as AppCompatActivity, handler) {
    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        // The cast throws ClassCastException if the response is another SugarResponse subtype; a
        // null response passes through as null.
        run { onAddToCartFailed(response as ProductAddToCartResponse?) }
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        run { onAddToCartSucceeded(response as ProductAddToCartResponse?) }
    }

    fun onAddToCartFailed(response: ProductAddToCartResponse?) {
        // The base's no-argument overload runs before the Snackbar. With a null response or
        // message, the template makes the Snackbar text the string "null".
        super.responseIsOkWithFailFromSugarServer()
        Snackbar.make(
            fragment.bottomSheetDialogProductWithSelectionBinding.C,
            "${response?.message}",
            Snackbar.LENGTH_LONG
        ).apply { show() }
    }

    fun onAddToCartSucceeded(response: ProductAddToCartResponse?) {
        // Base success handling runs first. The values below come from the fragment's current
        // product and selected variant, except productID, which comes from the kit; any missing
        // value arrives as null.
        super.responseIsOkWithSuccessFromSugarServer(response)
        val productName = fragment.product?.title
        val variantName = fragment.selectedVariant?.title
        val productID = kit.product_id
        val productCategory = fragment.product?.product_type
        val sellingPrice = fragment.selectedVariant?.price
        val productType = d.a.f(fragment.product?.sugar_type)
        val slashedDownPrice = fragment.calculateCompareAtPrice(fragment.selectedVariant?.compare_at_price)
        val avgRating = fragment.product?.rating?.average
        val noOfRating = fragment.product?.rating?.count
        val tags = fragment.product?.tags
        val list: ArrayList<String> = arrayListOf()
        // Each image src goes through a string template, so a null src becomes the text "null".
        // With no images, or a null image list, the list stays empty.
        for (i in 0..<(fragment.product?.images?.size ?: 0)) {
            list.add("${fragment.product?.images?.get(i)?.src}")
        }
        val dispatchLabel = fragment.selectedVariant?.dispatch_label
        // Validity comes from the first variant's dispatch date, not the selected variant's. A
        // missing variant list, variant or date counts as not valid.
        val isDispatchDateValid = fragment.product?.variants?.get(0)?.dispatch_date?.let { fragment.isDispatchDateValidBridge(it) } ?: false

        // Only an explicit true calls fetchVellvetteBridge; false or a null response skips it.
        if (response?.isCvAdded == true) {
            fragment.fetchVellvetteBridge()
        }

        // Only a valid dispatch label with a valid dispatch date counts as a pre-order
        if (dispatchLabel.isNullOrEmpty() || !isDispatchDateValid) {
            // Example: a non-empty label whose date fails isDispatchDateValidBridge still lands
            // here, so i.j gets is_preorder false and an empty dispatch_date.
            var dispatchDate: String = ""
            var isPreorderVar = false
            i.j(
                source_screen_name = fragment.sourceScreenName,
                productName = productName,
                variantName = variantName,
                productID = productID,
                productCategory = productCategory,
                sellingPrice = sellingPrice,
                productType = productType,
                slashedDownPrice = slashedDownPrice,
                list1 = list,
                avgRating = avgRating,
                noOfRating = noOfRating,
                tags = tags,
                is_preorder = isPreorderVar,
                dispatch_date = dispatchDate,
                variant_id = fragment.selectedVariant?.id,
                is_bundle_included = if (isBundleIncluded) { "yes" } else { "no" },
                referral_discount_applied = fragment.discountedPrice,
                referral_discount = fragment.discountTotal,
                member_state = fragment.cvData?.memberState,
                coupons_list = null,
                discounts_available = fragment.remainingDiscount,
                is_prepaid = "yes"
            )
            // These lines print to standard output. The first always shows the fixed screen name
            // rather than fragment.sourceScreenName.
            println("source_screen_name: Collection Screen")
            println("productName: $productName")
            println("variantName: $variantName")
            println("productID: $productID")
            println("productCategory: $productCategory")
            println("sellingPrice: $sellingPrice")
            println("productType: $productType")
            println("slashedDownPrice: $slashedDownPrice")
            println("list: $list")
            println("avgRating: $avgRating")
            println("noOfRating: $noOfRating")
            println("tags: $tags")
            println("is_preorder: $isPreorderVar")
            println("dispatch_date: $dispatchDate")
            println("variant_id: ${fragment.selectedVariant?.variant_id}")
            println("is_bundle_included: $isBundleIncluded")
            // h.i runs only on this non-pre-order path. It gets the fixed "Collection Screen"
            // name, the tags in its productId argument and the selected variant's sku.
            h.i(
                activity = fragment.requireActivity() as AppCompatActivity,
                source_screen_name = "Collection Screen",
                productName = productName,
                variantName = variantName,
                productID = productID,
                productCategory = productCategory,
                sellingPrice = sellingPrice,
                productType = productType,
                slashedDownPrice = slashedDownPrice,
                list1 = list,
                avgRating = avgRating,
                noOfRating = noOfRating,
                productId = tags,
                sku = fragment.selectedVariant?.sku
            )

        } else {
            // dispatchLabel is known to be non-empty here, so it becomes the dispatch_date sent
            // with is_preorder true. h.i is not called on this path.
            var dispatchDate: String = dispatchLabel
            var isPreorderVar = true
            i.j(
                source_screen_name = fragment.sourceScreenName,
                productName = productName,
                variantName = variantName,
                productID = productID,
                productCategory = productCategory,
                sellingPrice = sellingPrice,
                productType = productType,
                slashedDownPrice = slashedDownPrice,
                list1 = list,
                avgRating = avgRating,
                noOfRating = noOfRating,
                tags = tags,
                is_preorder = isPreorderVar,
                dispatch_date = dispatchDate,
                variant_id = fragment.selectedVariant?.id,
                is_bundle_included = if (isBundleIncluded) { "yes" } else { "no" },
                referral_discount_applied = fragment.discountedPrice,
                referral_discount = fragment.discountTotal,
                member_state = fragment.cvData?.memberState,
                coupons_list = null,
                discounts_available = fragment.remainingDiscount,
                is_prepaid = "yes"
            )
        }

        // Runs after either branch; the bag quantity is null when the response is null.
        fragment.notifyBagQuantityBridge(response?.bag_quantity)
        b.i(fragment.requireActivity() as AppCompatActivity)
        // Only in the initial state: the invoice total goes to wishlistStatus, the dialog and
        // result listener get the response, both adapters are cleared, and dismiss comes last.
        if (fragment.isInitialState) {
            fragment.wishlistStatus?.setValue(response?.invoice?.total)
            fragment.bridgeShowAddToCartDialog(response, fragment.product)
            fragment.addToCartResultListener?.onAddToCartResult(response)
            fragment.setThumbnailAdapterBridge(null)
            fragment.setPagerAdapterBridge(null)
            fragment.dismiss()
        }
        // Remove the product just added to the bag from the cached wishlist items
        AppStore.ItemStore.instance.getItems()?.filter {
            it.product_id != "${kit.product_id}" && it.variant_id != "${kit.variant_id}"
        }?.let { AppStore.ItemStore.instance.setItems(it as ArrayList<CustomerWishlistIdsResponse.WishlistItem>) }
    }
}
