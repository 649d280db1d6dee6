/*
 * Handles a successful swatch add: after the base handling it relays the product to the activity
 * and notifies the home screen pager. Failures keep the base behaviour.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class AddSwatchesToCartObserver(
    private val cartActivity: CartActivityV2,
    handler: AddSwatchesToCartHandler,
    private val product: Product?
) : SugarBlockingUiNetworkObserver<SugarResponse>(
    cartActivity,
    handler,
    "initAddProductWithSwatchesToCart"
) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleAddToCartResponse(response as ProductAddToCartResponse?)
    }

    private fun handleAddToCartResponse(response: ProductAddToCartResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        // Unlike the single-product path, the product is relayed here even when it is null.
        cartActivity.relayProductUpdate(product)
        cartActivity.notifyDataSetChangedForHomeScreenPager()
    }
}
