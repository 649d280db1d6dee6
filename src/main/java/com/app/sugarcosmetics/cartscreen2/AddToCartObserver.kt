/*
 * Handles a successful single add-to-cart reply on the cart screen. After the base observer's
 * success handling, handleAddResponse feeds the product supplied by AddToCartHandler into tracking
 * calls, updates the cart UI and may apply a free-product banner. The response itself is used only
 * for that banner.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.q5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

class AddToCartObserver(
    private val cartActivity: CartActivityV2,
    handler: AddToCartHandler,
    private val product: Product?
) : SugarBlockingUiNetworkObserver<SugarResponse>(cartActivity, handler, "addSingleToCart") {
    override fun responseIsOkWithSuccessFromSugarServer(data: SugarResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(data)
        handleAddResponse(data as ProductAddToCartResponse?)
    }

    private fun handleAddResponse(response: ProductAddToCartResponse?,) {
        // Any exception here is printed and does not stop the cart update below, including a null
        // price, since casting null to Double throws.
        try {
            b.a.d(appCompatActivity, product?.title.toString(),product?.product_id.toString(),product?.price as Double, product?.product_type.toString())
        }
        catch (e:Exception){
            e.printStackTrace()
        }

        com.microsoft.clarity.g8.b.a.i(cartActivity)

        val variant = product?.variants?.get(0)
        val sugarType = d.a.f(product?.sugar_type)
        val compareAtPrice = cartActivity.parseCompareAtPrice(variant?.compare_at_price)
        val list = ArrayList<String>()
        // With no images or a null product the size is -1, so 0..-2 is empty; with 3 images the
        // loop adds indices 0 to 2, and a null src becomes the text "null".
        val size = product?.images?.size ?: -1
        for (i in 0..size-1) {
            list.add(product?.images?.get(i)?.src.toString())
        }
        i.a_6.j("home screen", product?.title, variant?.title,product?.id, product?.product_type,variant?.price,
            sugarType,compareAtPrice,
            list, product?.rating?.average , product?.rating?.count, product?.tags, false, "", variant?.id, null, null,null,null,
            AppStore.MasterConfig.instance.masterResBody?.cv?.memberState,null,null)

        h.a_6.i(cartActivity,"home screen",product?.title,variant?.title,product?.id,product?.product_type,variant?.price,
            sugarType,compareAtPrice,list, product?.rating?.average, product?.rating?.count, product?.tags,
            null,variant?.sku)

        // The cart UI is updated before the banner check, so it runs whether or not a banner
        // exists.
        cartActivity.updateCartUi()
        val giftBanner = response?.giftProductNudge?.productBanner
        giftBanner?.also {
            // A null status also passes this check; only exactly "new_cycle" suppresses the
            // banner.
            if (response?.giftProductNudge?.productBanner?.customer_status != "new_cycle") {
                cartActivity.applyFreeProductBanners(it)
            }
        }
    }
}
