/*
 * Handles a successful cart-detail response for the cart screen, after CartQuantityHandler starts
 * the fetch. It first passes the bag quantity and invoice total to b.I, and the checkout total
 * text to c.d. What happens next depends on checkout being enabled and on two quantity checks on
 * the activity. The result is a login check through CartLoginCallback, a limit message, or pending
 * items merged into the selected list and the product list redrawn.
 */
package com.app.sugarcosmetics.cartscreen2

import com.app.sugarcosmetics.entity.CartDetailResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.microsoft.clarity.q5.b
import com.microsoft.clarity.q5.c

internal class CartFetchObserver(
    private val activity: CartActivityV2,
    handler: CartQuantityHandler,
) : SugarNonBlockingUiNetworkObserver<CartDetailResponse>(null, activity, handler) {

    override fun responseIsOkWithSuccessFromSugarServer(detailResponse: CartDetailResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(detailResponse)

        // Nothing below runs when the response or its body is null, so the screen is left as it
        // was.
        detailResponse?.resbody?.let { cart ->

            println("CartActivityFirstTime: Cart Not Null")
            try {
                // If bag_quantity or the invoice total is missing, a !! throws. The catch swallows
                // the exception, so only the b.I call is skipped and the rest of the method still
                // runs.
                val bagQuantity = cart.bag_quantity?.toInt()!!
                val cartTotal = cart.invoice?.total!!.toDouble()
                b.I(
                    activity,
                    bagQuantity,
                    cartTotal
                )
                println("CartActivityFirstTime: Facebook Event called")
            } catch (ex: Exception) {
                // a failed analytics event does not stop the checkout flow
            }
            // When totalText is null, calling toString on the null value gives the text "null",
            // and that is what c.d receives.
            val text =
                activity.binding.checkoutLayout.totalText?.text.toString()
            c.d(
                activity,
                text.trim()
            )

            // Fixed Cart Quantities

            val cartMaxQty = detailResponse?.resbody?.cartMaxQty

            // Quantity limits are checked only on this path, so with checkout disabled an
            // over-limit cart is redrawn without any message.
            if (activity.isCheckoutEnabled()) {

                // The per-item check comes before the overall check, so a cart that breaks both
                // limits shows only the per-item message.
                if (activity.isQuantityValid(cartMaxQty, cart)) {

                    if (activity.isWithinMaxQty(
                            cartMaxQty, cart
                        )
                    ) {

                        println("CartActivityFirstTime: No Product OOS")

                        b.l(activity)
                        com.microsoft.clarity.j5.b.m(
                            activity,
                            CartLoginCallback(activity, cart)
                        )
                    } else
                        com.microsoft.clarity.k5.b(activity).a(
                            "Oops, the bag is heavy! Reduce number of products in bag to ${cartMaxQty?.overall} or less to proceed"
                        )
                } else {
                    com.microsoft.clarity.k5.b(activity).a(
                        "Max ${cartMaxQty?.per_item} units allowed per product. Please reduce items to proceed"
                    )
                }
            } else {
                // Pending items are appended to the selected list, and the product list below is
                // redrawn from that combined list.
                if (activity.pendingItems != null || activity.selectedItems != null) {
                    val pendingList = activity.pendingItems
                    val checkedItems = activity.selectedItems
                    checkedItems?.addAll(pendingList!!)
                }
                activity.selectedItems?.let { selectedItems ->
                    activity.updateProductList2(
                        selectedItems
                    )
                }
            }
        }
    }

}
