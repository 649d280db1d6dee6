/*
 * Reacts to a successful single-product add. After the base handling it may refresh the cart, then
 * tells the activity the cv was added, relays the product and notifies the home pager. It also
 * passes the cv price and discount from the master config to i.A. Failures keep the base
 * behaviour.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.q5.i

class AddSingleProductObserver(
    private val cartActivity: CartActivityV2,
    handler: AddSingleProductHandler,
    private val forceRefresh: Boolean,
    private val product: Product?
) : SugarBlockingUiNetworkObserver<SugarResponse>(
    cartActivity,
    handler,
    "initAddSingleProductToCart"
) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        // Only null or a ProductAddToCartResponse survives this cast.
        handleSingleProductAdded(response as ProductAddToCartResponse?)
    }

    private fun handleSingleProductAdded(response: ProductAddToCartResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        cartActivity.binding.cartContentView.v()
        // Refreshes when the server reports isCvAdded or the caller forced it; for example,
        // isCvAdded false with forceRefresh true still refreshes.
        if (response?.isCvAdded == true || forceRefresh) {
            cartActivity.refreshCart()
        }
        val masterConfig = AppStore.MasterConfig.instance.masterResBody
        val cv = masterConfig?.cv
        cartActivity.onCvAddedToCart()
        // Relayed only for a non-null product.
        product?.let { cartActivity.relayProductUpdate(it) }
        cartActivity.notifyDataSetChangedForHomeScreenPager()
        // A null discount reaches i.A as the text "null" through toString.
        i.A(
            screenName = "cart screen",
            cvPrice = cv?.sellingPrice,
            cvAdded = true,
            currencyCode = null,
            cvDiscount = cv?.discount.toString(),
            source = "bag page"
        )
    }
}
