/*
 * Runs after the move-to-wishlist request succeeds. It gathers title, variant, price, savings and
 * delivery values for the product, mostly from its first variant, and passes them to i.k and h.f.
 * It then passes the added_to_wishlist text to b and notifies the activity through
 * onWishlistAdded. The base success handling runs before any of this.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.wishlist_v2.WishListGiftCard
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

internal class MoveWishListGiftCardObserver(
    private val cartActivity: CartActivityV2,
    task: MoveWishListGiftCardTask,
    private val card: WishListGiftCard,
    private val product: Product,
    private val variant: Variants?,
) : SugarBlockingUiNetworkObserver<SugarResponse>(
    cartActivity, task, "moveToWishListProductWithGiftCard"
) {

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        val quantity = card.cart?.quantity
        val selectedCombo = card.cart?.sugar_product_type
        val productTitle = product.title
        // Each get(0) expects variants to be null or non-empty; an empty list throws.
        val productVariant = product.variants?.get(0)?.title
        val productVariantId = product.variants?.get(0)?.id
        val productVariantPrice = product.variants?.get(0)?.price
        val variantId = product.id
        val variantLabel = cartActivity.getVariantLabel(variant)
        val sugarType = d.f(product.sugar_type)
        val productType = product.product_type
        // Savings are compare_at_price minus price, so 499 and 399 give 100.0. The value is null
        // when there is no compare_at_price, and a missing price at that point throws.
        val savings = product.variants?.get(0)?.compare_at_price
            ?.let { it.toDouble() - product.variants?.get(0)?.price!! }
        val deliveryType = product.variants?.get(0)?.dispatch_label
        // False when the first variant has no dispatch_date; otherwise the activity's isDateValid
        // decides.
        val isNextDayDelivery = product.variants?.get(0)?.dispatch_date?.let { cartActivity.isDateValid(it) } ?: false

        // Both calls receive the same title, price and savings values. This one also gets
        // delivery, SKU, variant_id, source and member-state values. The price must be non-null
        // here.
        i.k(
                appCompatActivity,
                deliveryType,
                productType,
                productTitle,
                productVariant,
                variantLabel,
                sugarType,
                "cart screen",
                product.image?.src,
                product.variants?.get(0)?.compare_at_price?.toDouble(),
                savings,
                productVariantPrice!!,
                isNextDayDelivery,
                product.variants?.get(0)?.sku,
                product.variants?.get(0)?.variant_id,
                cartActivity.sourceId,
                cartActivity.sourceType,
                cartActivity.getBindingField()?.value?.cv?.memberState,
                variantId
        )

        h.f(
            appCompatActivity,
            productType,
            productTitle,
            productVariant,
            variantLabel,
            sugarType,
            "cart screen",
            product.image?.src,
            product.variants?.get(0)?.compare_at_price?.toDouble(),
            savings,
            productVariantPrice!!

        )
        // Runs only after both calls return; onWishlistAdded comes last.
        b(cartActivity).a(cartActivity.resources.getString(R.string.added_to_wishlist))
        cartActivity.onWishlistAdded()
    }
}
