/*
 * After a kit is removed from the cart, this saves the returned cart detail, hides the progress
 * bar and builds title, price, quantity and dispatch values from the kit product. It passes those
 * values to i.I1 and h.x0, then reloads the cart state. The public override forwards to the
 * private handler. A nested DispatchDateCallback writes "yes" or "no" into a shared result and is
 * handed to j5.b.m.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.entity.CartDetailResponse
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i
import com.microsoft.clarity.zx.l0

class RemoveProductWithKitObserver(
    private val activity: CartActivityV2,
    handler: RemoveProductWithKitHandler,
    private val kitProduct: Product?
) : SugarBlockingUiNetworkObserver<CartDetailResponse>(
    activity, handler, "removeProuctWithKitFromCart"
) {

    private fun handleRemoveKitResponse(response: CartDetailResponse?) {
        // Calls through super because the override forwards here, and calling it without super
        // would recurse.
        super.responseIsOkWithSuccessFromSugarServer(response)
        CartActivityV2.saveCartDetail(activity, response)

        activity.binding.progress.hide()
        b.i(activity)

        val title = kitProduct?.title
        val subTitle = kitProduct?.variants?.get(0)?.title
        // Taken from the product's id. toString gives "null" when the product or its id is null.
        val variantId = kitProduct?.id.toString()
        val price = kitProduct?.variants?.get(0)?.price
        val productImage = kitProduct?.image?.src
        // Precondition: kitProduct must be non-null, because the !! throws otherwise. After this
        // line the stable val is smart-cast, so the following reads skip the safe calls.
        val quantity = kitProduct!!.quantity
        val varaintLabel = CartActivityV2.getVariantLabel(activity, kitProduct.variants?.get(0))
        // compare-at price minus selling price, only when both are known
        val kitPrice =
            kitProduct.compare_at_price?.toDouble()?.let { compareAtPrice ->
                kitProduct.price?.toDouble()?.let { compareAtPrice - it }
            }
        // False when the first variant has no dispatch_date; otherwise isDateValid decides.
        val dispatchDate =
            kitProduct?.variants?.get(0)?.dispatch_date?.let {
                CartActivityV2.isDateValid(activity, it)
            }
                ?: false


        // The callback's w sets dispatchCallback.a to "yes" and its k sets it to "no".
        val dispatchCallback = l0<String>()
        com.microsoft.clarity.j5.b.m(
            appCompatActivity,
            DispatchDateCallback(dispatchCallback)
        )

        // Also gets a null argument and the cart's total quantity as a string. The member state is
        // read through the same VellvetteMasterResBody cast used elsewhere.
        i.I1(
            appCompatActivity,
            dispatchDate,
            title,
            subTitle,
            variantId,
            price,
            quantity,
            varaintLabel,
            kitPrice,
            productImage,
            activity.getMaxQuantity(),
            activity.getMinQuantity(),
            (activity.viewState?.value as VellvetteMasterResBody?)?.cv?.memberState,
            null,
            activity.getCartTotalQuantity().toString()
        )

        h.x0(
            appCompatActivity,
            title,
            subTitle,
            variantId,
            price,
            quantity,
            varaintLabel,
            kitPrice,
            productImage
        )

        CartActivityV2.reloadCartState(activity)
    }

    /**
     * Works like the top-level DispatchDateCallback: w stores "yes" and k stores "no" in result.a.
     */
    class DispatchDateCallback internal constructor(private val result: l0<String>) :
        com.microsoft.clarity.j5.b.a {
        override fun w(content: String) {
            result.a = "yes"
        }

        override fun k(content: String) {
            result.a = "no"
        }
    }



    override fun responseIsOkWithSuccessFromSugarServer(response: CartDetailResponse?) {
        handleRemoveKitResponse(response)
    }
}
