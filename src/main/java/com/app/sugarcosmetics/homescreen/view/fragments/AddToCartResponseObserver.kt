/*
 * Handles the server's reply to the cart call that AddToCartHandler starts. The base observer
 * sends success and fail replies to the two overrides, and each casts the reply to
 * ProductAddToCartResponse. On success it calls the base handler and passes product data to the
 * tracker. It then notifies the owner fragment and shows the server message. On failure it calls
 * the base handler and shows the message.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.appcompat.app.AppCompatActivity
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.k5.b

class AddToCartResponseObserver(private val activity: AppCompatActivity, handler: AddToCartHandler, private val product: Product?,
                                private val owner: HomeFragment_V2, private val singleProduct: SingleProduct?
                                ) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, handler) {

    public override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        // This cast throws ClassCastException for any other SugarResponse subtype, while null
        // passes through. The same holds in the fail override.
        handleAddToCartSuccess(response as ProductAddToCartResponse?)
    }

    public override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        handleAddToCartFailure(response as ProductAddToCartResponse?)
    }

    fun handleAddToCartSuccess(response: ProductAddToCartResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        val tracker = com.microsoft.clarity.q5.b.a

        // A null product or title becomes the text "null" through toString. A missing first
        // variant gives a price of 0.0, and a missing product type gives an empty string.
        tracker.d(this@AddToCartResponseObserver.getAppCompatActivity(),
            product?.title.toString(),
            product?.id.toString(),
            product?.variants?.getOrNull(0)?.price ?: 0.0,
            product?.product_type ?: "")

        // Only an explicit true triggers the owner callback; false and null skip it.
        if (response?.isCvAdded == true) {
            HomeFragment_V2.onCvAddedToCart(owner)
        }
        // toString runs on the null-safe result, so a null response or message is shown as the
        // text "null".
        b(activity).a(response?.message.toString())

        val variants = product?.variants
        var varient: Variants? = null
        if (variants != null) {
            // An empty variant list leaves varient null here, and the first-variant lookups below
            // then yield null.
            if(variants.size > 0){
                varient = variants[0]
            }

        }
        println("Add To Cart")
        val productName = product?.title
        val quantity: String? = if (variants != null) {
            variants.getOrNull(0)?.title
        } else {
            null
        }
        val productId = singleProduct?.product_id
        val category = product?.product_type
        val price: Double = if (product?.variants != null) {
            product.variants?.getOrNull(0)?.price ?: 0.0
        } else {
            0.0
        }
        // Receives null when the product, its variant list or the first variant is missing,
        // including an empty list.
        HomeFragment_V2.onVariantAddedToCart(owner, product?.variants?.getOrNull(0))
        d.a.f(product?.sugar_type)

        val size = product?.variants?.size
        // Receives the first variant's compare_at_price, or null whenever that variant is missing.
        HomeFragment_V2.setCompareAtPrice(owner, product?.variants?.getOrNull(0)?.compare_at_price)
    }

    fun handleAddToCartFailure(response: ProductAddToCartResponse?) {
        // Calls the base class's no-argument fail handler, not the overload that takes the
        // response.
        super.responseIsOkWithFailFromSugarServer()
        b(activity).a(response?.message.toString())
    }
}
