/*
 * execute observes the product-page answer from the cart view model. On success, Observer chooses
 * a shade and opens SelectShadesDialogFragment with the s0 view's text, a fixed source label and
 * the card's collection handle. Wishlist actions from the sheet go to a WishlistPriceListener on
 * the activity.
 */
package com.app.sugarcosmetics.collections

import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.entity.collection.Result
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

/** Fetches the page data of a card's shade product and opens its shade picker on the selected (else first) shade. */
class ShadesProductRequest(
    private val activity: CollectionActivityV2,
    private val map: HashMap<String, String>,
    private val result: Result?
) : SugarHttpHandler(activity) {
    override fun execute() {
        activity.peekCartViewModel().getProductScreen(map)?.observe(activity, Observer(activity, this, result))
    }

    class Observer(private val activity: CollectionActivityV2, handler: SugarHttpHandler, private val result: Result?) :
        SugarBlockingUiNetworkObserver<ProductScreenResponse>(activity, handler, "CollectionPage_GetProduct") {
        override fun responseIsOkWithSuccessFromSugarServer(response: ProductScreenResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(response)
            val product = response?.resbody
            // Unlike the gift card request, there is no early return. With no body or no variants,
            // a null product and variant are passed to newInstance and the sheet is still shown.
            val variant = product?.variants?.find { it.isSelected == true } ?: product?.variants?.firstOrNull()
            val sheet = SelectShadesDialogFragment.newInstance(
                product, variant, CollectionActivityV2.getBinding(activity).s0.text.toString(),
                "collection screen", result?.collection_handle
            )
            sheet.setWishlistActionListener(WishlistPriceListener(activity))
            if (!sheet.isAdded) sheet.show(activity.supportFragmentManager, "javaClass")
        }
    }
}
