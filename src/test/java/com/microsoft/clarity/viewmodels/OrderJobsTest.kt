/*
 * Places orders through the checkout view model against the test backend. It checks the refusals
 * for an empty bag, no customer, a stale amount and a bad PIN code, and that a cash-on-delivery
 * order takes the bag and lowers stock. It also checks that an online payment only produces a
 * draft, whose forged signature is rejected. The last test places eleven orders and pages through
 * the customer's order list.
 */
package com.microsoft.clarity.viewmodels

import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.address.AddressV2
import android.os.Looper
import com.microsoft.clarity.a7.e0
import com.microsoft.clarity.b7.w
import org.robolectric.Shadows.shadowOf
import com.microsoft.clarity.j7.c
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Ordering the bag through the checkout view model: cash on delivery is placed, online payment is only drafted. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest : Backend() {
    private val checkout = w()
    private val bag = c()
    /**
     * A six-digit PIN code, which the checkout accepts.
     */
    private val home = AddressV2(address1 = "12 MG Road", city = "Pune", zip = "411001", phone = "9800000001")

    /**
     * Builds the checkout request with the same address for both address fields; amount is the
     * total the client believes the bag costs.
     */
    private fun order(amount: String?, address: AddressV2? = home, email: String? = "asha.rao@example.com") =
        DraftOrder(email, "1", "0", amount, null, "9800000001", address, address)

    /**
     * Reads the variant's current stock straight from the backend state by searching every
     * product's variants.
     */
    private fun stockOf(variantId: Long) = backend.state.getAsJsonArray("products").map { it.asJsonObject }
        .flatMap { it.getAsJsonArray("variants").map { v -> v.asJsonObject } }.first { it.get("id").asLong == variantId }
        .get("inventory_quantity").asInt

    @Test
    fun aCashOnDeliveryOrderTakesTheBagAndItsStock() {
        assertEquals("Your bag is empty", checkout.o(order("0")).answer()?.message)
        // Two kajals at 249 come to 498, below 499, so 49 shipping makes the bag 547.
        bag.S(SingleProduct(103, 1031, 2, null).apply { customer_id = 7001 }).answer()

        assertEquals("Please log in to place your order", checkout.o(order("547.00", email = null)).answer()?.message)
        // 249 does not match the bag's 547, so the order is refused.
        assertEquals("Your bag has changed, please review it", checkout.o(order("249.00")).answer()?.message)
        assertEquals("Enter a delivery address with a valid PIN code", checkout.o(order("547.00", AddressV2(zip = "41"))).answer()?.message)

        val placed = checkout.o(order("547.00")).answer()
        assertEquals(Constants.ResponseStatus.SUCCESS, placed?.statusId)
        assertEquals("547.00", placed?.resbody?.cartData?.total_price)
        // Five in stock minus the two ordered.
        assertEquals(3, stockOf(1031))
        assertEquals(0, bag.n(CartQuantity().apply { customer_id = 7001 }).answer()?.resbody?.cartCount)
    }

    @Test
    fun anOnlinePaymentIsDraftedButNeverTakenAsPaid() {
        bag.S(SingleProduct(102, 1021, 1, null).apply { customer_id = 7001 }).answer()
        // One lip balm at 299 plus 49 shipping is 348.
        val draft = checkout.placeOrder(order("348.00")).answer()?.resbody
        assertEquals("348.00", draft?.invoice?.total)
        assertEquals(Constants.ResponseStatus.FAILED,
            checkout.N(com.app.sugarcosmetics.entity.placedorder.JustPayVerifySignatureResbody("7001", draft?.juspay_order_id, draft?.receipt, null, null)).answer()?.statusId)
        // The verification failed, so the line stays in the bag.
        assertEquals(1, bag.n(CartQuantity().apply { customer_id = 7001 }).answer()?.resbody?.cartCount)
    }

    @Test
    fun ordersComePageByPageNewestFirst() {
        repeat(11) {
            bag.S(SingleProduct(102, 1021, 2, null).apply { customer_id = 7001 }).answer()
            // With a null amount the order is still placed, as the twelve orders counted below
            // show.
            checkout.o(order(null)).answer()
        }
        val orders = e0()
        orders.q(mapOf("customer_id" to "7001", "order_from" to "all"))
        val pages = orders.p()
        // The paged list loads only while it has an active observer, so an empty one is attached.
        pages.observeForever { }
        fun sizeBecomes(n: Int) {
            val end = System.currentTimeMillis() + 10_000
            // Pages are loaded off the test thread and delivered on the main looper, so the loop
            // idles it until the size is reached or 10 seconds pass.
            while (pages.value?.size != n && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertEquals(n, pages.value?.size)
        }
        sizeBecomes(e0.PAGE_SIZE)
        assertEquals("#SG1012", pages.value?.get(0)?.name)
        assertEquals(Constants.Status.SUCCESS, orders.m().value?.statusForUI)
        // Touching the last item of the first page asks for the next page, which brings in the
        // remaining orders.
        pages.value?.loadAround(e0.PAGE_SIZE - 1)
        sizeBecomes(12)
        assertEquals("#SG1002", pages.value?.get(10)?.name)
        // The list has twelve entries, one more than the eleven placed here, and the oldest,
        // #SG1000, comes last.
        assertEquals("#SG1000", pages.value?.get(11)?.name)
    }
}
