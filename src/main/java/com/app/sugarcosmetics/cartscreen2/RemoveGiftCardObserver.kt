/*
 * Handles a successful removal of a gift card from the cart. The base class records success, then
 * the activity's cart is replaced with the response. Details of the removed product are passed to
 * i.I1 and h.x0, and reloadCartState runs last. Failures use the inherited handling.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.entity.CartDetailResponse
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.g8.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i
import kotlin.jvm.internal.Ref

/**
 * observe a response from server which is from api to remove a gift card from cart if any
 */


internal class RemoveGiftCardObserver(
    private val activity: CartActivityV2,
    task: RemoveGiftCardTask,
    private val product: Product
) : SugarBlockingUiNetworkObserver<SugarResponse>(activity, task, "removeGiftCardFromCart") {

    fun handleCartDetailSuccess(response: CartDetailResponse) {
        super.responseIsOkWithSuccessFromSugarServer(response)

        activity.updateCart(response)
        activity.cartBinding.K.v()

        b.i(activity)


        // Size, price, dispatch date and variant label all come from the first variant. A non-null
        // variants list must therefore hold at least one entry.
        val productID = product?.title
        val productSize = product?.variants?.get(0)?.title
        val productUID = product?.id.toString()
        val productPrice = product?.variants?.get(0)?.price
        val product_images = product?.image?.src
        val quantity = product?.quantity
        val variantLabel = activity.getVariantLabel(product?.variants?.get(0))
        // Null when either price is missing. For example, a compare_at_price of 500 and a price of
        // 400 give a discount of 100.0.
        val discount = product?.compare_at_price?.toDouble().let { compareAtPrice -> product?.price?.let { compareAtPrice?.minus(it.toDouble()) } }
        val result: Ref.ObjectRef<String?> = Ref.ObjectRef<String?>()

        val dispatchDate = product?.variants?.get(0)?.dispatch_date
        // False when the dispatch date is null, so a missing date is treated the same as an
        // invalid one.
        val ans = dispatchDate ?.let { activity.isDateValid(it) } == true
        // Registers a PaymentResultListener that writes "yes" or "no" into result. The value
        // starts as null until one of its methods is called.
        com.microsoft.clarity.j5.b.m(
            appCompatActivity,
            PaymentResultListener(result)
        )
        i.I1(
            appCompatActivity,
            ans,
            productID,
            productSize,
            productUID,
            productPrice,
            quantity,
            variantLabel,
            discount,
            product_images,
            activity.cartCount,
            activity.cartTotal,
            (activity . bindingField ?. value as VellvetteMasterResBody?)?.
            cv?.
            memberState,
            null,
            activity.cartTotal.toString()
        )

        h.x0(
            appCompatActivity,
            productID,
            productSize,
            productUID,
            productPrice,
            quantity,
            variantLabel,
            discount,
            product_images
        )


        // Runs after updateCart and both calls, so the reload sees the cart from this response.
        activity.reloadCartState(  )



    }

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        handleCartDetailSuccess(response as CartDetailResponse)

    }

}
