/*
 * Works as a SugarHttpHandler: execute asks the cart view model for the product page and observes
 * the answer on the activity's lifecycle. On success, Observer picks a variant and opens
 * GiftCardDialogFragment. It passes the text of the binding's s0 view, a fixed source label, the
 * card's collection handle and the activity's free product id. Bag quantity changes made in the
 * sheet update the activity's bag count.
 */
package com.app.sugarcosmetics.collections

import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.entity.collection.Result
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

/** Fetches the page data of a card's gift card and opens its value picker on the selected (else first) value. */
class GiftCardProductRequest(
    private val activity: CollectionActivityV2,
    private val map: HashMap<String, String>,
    private val result: Result?
) : SugarHttpHandler(activity) {
    override fun execute() {
        // getProductScreen may return null; then nothing is observed and no sheet opens.
        activity.peekCartViewModel().getProductScreen(map)?.observe(activity, Observer(activity, this, result))
    }

    class Observer(private val activity: CollectionActivityV2, handler: SugarHttpHandler, private val result: Result?) :
        SugarBlockingUiNetworkObserver<ProductScreenResponse>(activity, handler, "CollectionPage_GetProduct") {
        override fun responseIsOkWithSuccessFromSugarServer(response: ProductScreenResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(response)
            val product = response?.resbody
            // With no selected variant, the first one is used. With no body or no variants, the
            // method returns before a sheet is built.
            val variant = product?.variants?.find { it.isSelected == true } ?: product?.variants?.firstOrNull() ?: return
            val sheet = GiftCardDialogFragment.newInstance(
                product, variant, CollectionActivityV2.getBinding(activity).s0.text.toString(),
                "collection screen", result?.collection_handle, activity.getFreeProductId()
            )
            sheet.setBagClickListener(object : GiftCardDialogFragment.ClickListener {
                override fun onBagQuantityChanged(bagQuantity: String?) = CollectionActivityV2.setBagQuantity(activity, bagQuantity?.toDouble())
                // Wishlist removals made in the sheet are not acted on here.
                override fun onRemoved(wishListResponse: RemoveWishListResponse?) {}
            })
            if (!sheet.isAdded) sheet.show(activity.supportFragmentManager, "javaClass")
        }
    }
}
