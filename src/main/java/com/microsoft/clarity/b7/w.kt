/*
 * Keeps no state of its own: each method makes a single call on api() and returns its live()
 * result for the screen to observe. Bag requests send their body through own() and the product
 * request its map through query(), while order and payment bodies go as given. Several methods
 * only forward to another, so the same request has more than one name.
 */
package com.microsoft.clarity.b7

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.entity.GuestDraftOrder
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.placedorder.JustPayVerifySignatureResbody
import com.app.sugarcosmetics.entity.placedorder.JustPayVpa
import com.app.sugarcosmetics.entity.placedorder.PaytmResponse
import com.app.sugarcosmetics.entity.razorpay.LastPaymentDetails
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.network.own
import com.microsoft.clarity.network.query

/** The bag and checkout view model: the bag with its totals, drafting and placing the order, payment answers. */
class w : ViewModel() {

    /** The bag with its totals. */
    fun getCartDetail(quantity: CartQuantity?) = api().cartDetail(quantity.own()).live()

    /**
     * Same request as getCartDetail, so a changed quantity is sent as a fresh bag request.
     */
    fun updateQuantity(quantity: CartQuantity?) = getCartDetail(quantity)

    fun getSingleProductLiveData(product: SingleProduct?) = api().addToCart(product.own()).live()

    fun getProductScreenLiveData(params: Map<*, *>?) = api().product(params.query()).live()

    /**
     * Same request as getProductScreenLiveData.
     */
    fun getProductDetails(params: Map<*, *>?) = getProductScreenLiveData(params)

    /** Drafts the order of the bag for an online payment. */
    fun placeOrder(order: DraftOrder?) = api().draftOrder(order).live()

    /** Places the order of the bag, cash on delivery. */
    fun o(order: DraftOrder?) = api().placeOrder(order).live()

    /** The checksum of a payment-gateway order. */
    fun p(order: DraftOrder?) = api().checksum(order).live()

    /** The gateway's answer to a payment, which settles the drafted order. */
    fun M(response: PaytmResponse?) = api().paytmResponse(response).live()

    fun N(signature: JustPayVerifySignatureResbody?) = api().verifySignature(signature).live()

    fun l(vpa: JustPayVpa?) = api().submitVpa(vpa).live()

    /** The last payment mode of the customer. */
    fun m(details: LastPaymentDetails?) = api().lastPayment(details).live()

    /** Drafts a guest's order. */
    fun L(order: GuestDraftOrder?) = api().guestDraftOrder(order).live()

    /**
     * Same request as m.
     */
    fun sendLastPaymentDetails(details: LastPaymentDetails?) = m(details)

    /** Takes a line out of the bag (any kind of product), answering the bag with its totals. */
    fun removeSingle(product: SingleProduct?) = api().removeFromCart(product.own()).live()

    /**
     * Each product kind has its own body type, but all go to the one removeFromCart call, as
     * removeSingle does.
     */
    fun removeWithSwatches(product: com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches?) = api().removeFromCart(product.own()).live()

    fun removeProductWithKit(product: com.app.sugarcosmetics.entity.addtocart.ProductWithKit?) = api().removeFromCart(product.own()).live()

    fun u(product: com.app.sugarcosmetics.entity.addtocart.ProductWithGiftCard?) = api().removeFromCart(product.own()).live()

    fun removeGwpProduct(product: com.app.sugarcosmetics.entity.addtocart.RemoveGWPProduct?) = api().removeFromCart(product.own()).live()

    /** Takes the bag's out-of-stock lines out. */
    fun removeOos(oos: com.app.sugarcosmetics.entity.removeOOS.RemoveOOS?) = api().removeOutOfStock(oos.own()).live()

    /**
     * Same request as removeOos.
     */
    fun removeOOSProduct(oos: com.app.sugarcosmetics.entity.removeOOS.RemoveOOS?) = removeOos(oos)

    /** The bestsellers shown under the bag. */
    fun getCartBestsellers() = api().cartBestsellers(com.app.sugarcosmetics.sugar_customs.SugarRequest().own()).live()

    /**
     * A third name, beside updateQuantity, for the getCartDetail request.
     */
    fun updateCartQuantity(quantity: CartQuantity?) = getCartDetail(quantity)
}
