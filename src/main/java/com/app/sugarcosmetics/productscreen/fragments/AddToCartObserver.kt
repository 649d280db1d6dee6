/*
 * Handles the result of an add-to-cart request started by AddToCartLoader, which it receives as
 * the handler for SugarBlockingUiNetworkObserver. The activity must be a non-null
 * AppCompatActivity, because it is cast at construction. When the server reports a failure, the
 * response message is shown in a long Snackbar on the binding's view E. On success, the product
 * fields are read into locals and the bag quantity is updated. The same fields go to two further
 * calls, and when the fragment allows it, the cart total and free-shipping values are updated.
 */
package com.app.sugarcosmetics.productscreen.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.product.RecentlyViewedProduct
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.google.android.material.snackbar.Snackbar
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

class AddToCartObserver(
    handler: AddToCartLoader,
    private val product: RecentlyViewedProduct?,
    private val fragment: ProductFragment,
    activity: FragmentActivity?
) : SugarBlockingUiNetworkObserver<ProductAddToCartResponse>(activity as AppCompatActivity, handler) {

    override fun responseIsOkWithFailFromSugarServer(resp: ProductAddToCartResponse?) {
        super.responseIsOkWithFailFromSugarServer()
        // If resp or its message is null, toString() produces the text "null", and that text is
        // what the Snackbar shows.
        val message = resp?.message.toString()
        Snackbar
            .make(fragment.fragmentProductBinding.E, message, Snackbar.LENGTH_LONG)
            .apply { show() }
    }

    override fun responseIsOkWithSuccessFromSugarServer(resp: ProductAddToCartResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(resp)
        val title: String? = product?.title
        val variants_title: String? = product?.variant_title
        val product_id: Long? = product?.product_id
        val category: String? = product?.productCategory
        val price: Double? = product?.product_price?.toDouble()
        val sugar_type: String? = d.a.f(product?.sugar_type)
        val mrp: Double? = product?.compare_at_price?.toDouble()
        val image_src: ArrayList<String>? = product?.images
        val rating: Double? = product?.ratingDetails?.average
        val review_count: Int? = product?.ratingDetails?.count
        val tags: String? = product?.tags
        b.a.i(fragment.activity as AppCompatActivity)
        // Comparing with true means that a null response or a null flag does not call
        // handleCvAdded.
        if (resp?.isCvAdded == true) {
            fragment.handleCvAdded(6)
        }
        // This value is null when resp or bag_quantity is null, and it is still passed to
        // updateBagQuantity.
        val bag_quantity: Double? = resp?.bag_quantity?.toDouble()
        fragment.updateBagQuantity(bag_quantity)

        // The locals gathered above feed both this call and the next one, so changing a local
        // changes what both calls receive.
        i.a_6.j(
            source = "product screen",
            title = title,
            variant_title = variants_title,
            product_id = product_id,
            category = category,
            price = price,
            sugar_type = sugar_type,
            mrp = mrp,
            image_src = image_src,
            rating = rating,
            review_count = review_count,
            tags = tags,
            isWishlistedProduct = false,
            wishlist_id = "",
            variant_id = product?.variant_id,
            pdp_variant = fragment.pdpVariant(),
            btm_variant_id =  fragment.btmVariantId(),
            memberType = fragment.vellvetteMasterData()?.value?.cv?.memberState,
            coupon_code = null,
            extra = fragment.trackingExtra()
        )

        h.a_6.i(
            fragment.activity as AppCompatActivity,
            source = "product screen",
            title = title,
            variant_title = variants_title,
            product_id = product_id,
            category = category,
            price = price,
            sugar_type = sugar_type,
            mrp = mrp,
            image_src = image_src,
            rating = rating,
            review_count = review_count,
            tags = tags,
            barcode = fragment.fragmentProductBinding.V()?.sku
            )
        // The cart total and free-shipping values are written first, so onProductAddedToCart sees
        // them. If cartTotal() or freeShipping() returns null, that write is skipped.
        if (fragment.shouldUpdateCartSummary()) {
            fragment.cartTotal()?.value = resp?.invoice?.total
            fragment.freeShipping()?.value = resp?.invoice?.isFreeShipping
            fragment.onProductAddedToCart(resp, product)
        }
        println("done")
    }

}
