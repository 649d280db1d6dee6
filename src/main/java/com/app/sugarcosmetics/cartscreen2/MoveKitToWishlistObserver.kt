/*
 * When a kit has been moved to the wishlist, this reads the product and its first variant to build
 * the title, prices, dispatch data and labels. It passes these values to i.k and then h.f. After
 * that it shows the added_to_wishlist text through b and reloads the wishlist. The
 * SugarBlockingUiNetworkObserver base is created with the key "moveToWishListProductWithKit".
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.wishlist_v2.WishListProductWithKit
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

internal class MoveKitToWishlistObserver(
    private val activity: CartActivityV2,
    handler: MoveKitToWishlistHandler,
    private val kit: WishListProductWithKit,
    private val product: Product?
) : SugarBlockingUiNetworkObserver<SugarResponse>(
    activity, handler, "moveToWishListProductWithKit"
) {
    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        kit.cart?.quantity
        kit.cart?.sugar_product_type
        // Precondition: product must be non-null, because the !! throws otherwise. The later reads
        // also need a first variant with a non-null price.
        val title = product!!.title
        val subTitle = product?.variants?.get(0)?.title
        product?.variants?.get(0)?.id
        product?.variants?.get(0)?.price
        val productId = product?.id
        val variantLabel = CartActivityV2.getVariantLabel(activity, product?.variants?.get(0))
        val productType: String? = d.f(product?.sugar_type)
        val brandName = product?.product_type
        // Computes the first variant's compare_at_price minus its price, so 499 and 399 give
        // 100.0. It is null when compare_at_price is null.
        val kitPrice = product?.variants?.get(0)?.compare_at_price?.toDouble() ?.minus(
            product.variants?.get(0)?.price!!
        )
        val dispatchLabel = product?.variants?.get(0)?.dispatch_label
        // True only when the first variant has a dispatch_date that CartActivityV2.isDateValid
        // accepts. A missing date gives false.
        val isParallel =
            product?.variants?.get(0)?.dispatch_date?.let {
                CartActivityV2.isDateValid(
                    activity,
                    it
                )
            }
                ?: false
        // Gets "cart screen" as a fixed label, along with the activity's quantity bounds. The cast
        // expects viewState's value to be a VellvetteMasterResBody or null before cv.memberState
        // is read.
        i.k(
                appCompatActivity,
                dispatchLabel,
                brandName,
                title,
                subTitle,
                variantLabel,
                productType,
                "cart screen",
                product?.image?.src,
                product?.variants?.get(0)?.compare_at_price?.toDouble(),
                kitPrice,
                product?.variants?.get(0)?.price!!,
                isParallel,
                product.variants?.get(0)?.sku,
                product.variants?.get(0)?.id,
                activity.getMaxQuantity(),
                activity.getMinQuantity(),
                (activity.viewState?.value as VellvetteMasterResBody?)?.cv?.memberState,
                productId)


        // Gets a shorter set of the same values as i.k, without the dispatch, sku, id, quantity
        // and member-state arguments.
        h.f(
            appCompatActivity,
            brandName,
            title,
            subTitle,
            variantLabel,
            productType,
            "cart screen",
            product?.image?.src,
            product?.variants?.get(0)?.compare_at_price?.toDouble(),
            kitPrice,
            product?.variants?.get(0)?.price!!
        )

        b(activity).a(activity.resources.getString(R.string.added_to_wishlist))
        activity.reloadWishlist()
    }
}
