/*
 * Handles the server's answer to adding one product from the cart screen. A success response is
 * cast to ProductAddToCartResponse and handed to the base observer. It is then used to notify
 * CartActivityV2 and rebuild its cart, and to refresh the cart when isCvAdded is true. Finally the
 * product's first-variant details, images and tags go to i.j. A failure runs only the base
 * handling.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.q5.i

class AddProductToCartObserver(
    private val cartActivity: CartActivityV2,
    handler: SingleProductHandler,
    private val product: Product?
) : SugarBlockingUiNetworkObserver<SugarResponse>(
    cartActivity,
    handler,
    "initAddSingleProductToCart"
) {

    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        // The cast accepts null or a ProductAddToCartResponse; any other SugarResponse subtype
        // throws ClassCastException here.
        handleAddProductFailure(response as ProductAddToCartResponse?)
    }

    private fun handleAddProductFailure(response: ProductAddToCartResponse?) {
        super.responseIsOkWithFailFromSugarServer()
        response?.message
    }

    public override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleAddProductSuccess(response as ProductAddToCartResponse?)
    }

    private fun handleAddProductSuccess(response: ProductAddToCartResponse?) {
        // Base success handling runs before the activity is touched; the activity then records the
        // addition and rebuilds its cart from this same response.
        super.responseIsOkWithSuccessFromSugarServer(response)
        cartActivity.onProductAddedToCart()
        cartActivity.updateCartFromResponse(response)
        b.a.i(cartActivity)

        val title = product?.title
        // The variant name, price, compare-at price and variant id below all come from the first
        // variant.
        val variantName = product?.variants?.get(0)?.title
        val productId = product?.id?.toLong()
        val vendor = product?.product_type
        val price = product?.variants?.get(0)?.price
        val sugarType = d.a.f(product!!.sugar_type)
        val compareAtPrice = product?.variants?.get(0)?.compare_at_price
        val compareAtPriceDouble = cartActivity.parseCompareAtPrice(compareAtPrice)
        val images = ArrayList<String>()
        val category = product?.tags
        // The upper bound is size minus one, or -1 when images is null: three images give 0..2,
        // and no image list gives the empty range 0..-1.
        for (index in 0..(product?.images?.size?.minus(1) ?: -1)) {
            val image = product.images?.get(index)
            // A null image or src still adds an entry, the text "null", because toString is called
            // on the nullable value.
            images.add(image?.src.toString())
        }

        // A null response, or isCvAdded false or null, skips the refresh.
        if (response?.isCvAdded == true) {
            cartActivity.refreshCart()
        }

        // Quantity, cashback and cv fields are fixed at 0, 0.0, false and empty. memberState stays
        // null unless the binding field's value is a VellvetteMasterResBody.
        i.j(
            screenName = "Cart screen",
            productName = title,
            variant = variantName,
            productId = productId,
            vendor = vendor,
            price = price,
            productSugarType = sugarType,
            compareAtPrice = compareAtPriceDouble,
            productImageUrlList = images,
            cashbackAmount = 0.0,
            quantity = 0,
            category = category,
            cvAdded = false,
            cvPrice = "",
            productVariantId = product?.variants?.get(0)?.id,
            cvStatusId = cartActivity.cvStatusId,
            cartCashBackAmount = cartActivity.cartCashBackAmount,
            memberState = (cartActivity.getBindingField()?.value as? VellvetteMasterResBody)?.cv?.memberState,
            productCategoryId = null,
            bannerName = cartActivity.bannerName
        )
    }
}
