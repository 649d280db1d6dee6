/*
 * Drives the bag through the product, bag, line-quantity and coupon view models against the test
 * backend, then checks counts, invoice totals, stock refusals and coupon rules. The worked prices
 * are 299 for a lip balm and 249 for a kajal, with free shipping from 499 and 49 added below it.
 */
package com.microsoft.clarity.viewmodels

import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.addtocart.Discount
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.microsoft.clarity.b7.w
import com.microsoft.clarity.g6.e
import com.microsoft.clarity.g6.g
import com.microsoft.clarity.j7.c
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bag through its view models: adding, the line quantities, the totals, stock and coupons. */
@RunWith(RobolectricTestRunner::class)
class CartJobsTest : Backend() {
    /**
     * JUnit makes a new instance for every test, so each test gets fresh view models that talk to
     * its own backend.
     */
    private val product = c()
    private val bag = w()
    private val quantity = e()
    private val coupons = g()

    private fun line(productId: Long, variantId: Long, count: Int) = SingleProduct(productId, variantId, count, null)

    @Test
    fun addingProductsCountsTheBagAndTotalsIt() {
        // two lip balms (299) come to 598: above 499, so shipping is free
        assertEquals(2, product.S(line(102, 1021, 2)).answer()?.bag_quantity)
        // A kajal at 249 brings the count to 3 and the subtotal to 598 + 249 = 847.
        assertEquals(3, product.addToCart(line(103, 1031, 1)).answer()?.bag_quantity)
        assertEquals(3, product.n(CartQuantity()).answer()?.resbody?.cartCount)

        val invoice = bag.getCartDetail(CartQuantity()).answer()?.resbody?.invoice
        assertEquals("847.00", invoice?.subtotal)
        assertEquals("0.00", invoice?.shipping)
        assertEquals("847.00", invoice?.total)
    }

    @Test
    fun aLineIsSetToItsQuantityWithinStockAndShippingIsChargedBelowTheThreshold() {
        product.S(line(103, 1031, 1)).answer()
        // one kajal (249) is below free shipping: 49 is added
        assertEquals("298.00", bag.getCartDetail(CartQuantity()).answer()?.resbody?.invoice?.total)

        // Three kajals are 3 × 249 = 747, above 499, so the 49 shipping charge disappears.
        val three = quantity.s(line(103, 1031, 3)).answer()?.resbody
        assertEquals(3, three?.products?.get(0)?.quantity)
        assertEquals("747.00", three?.invoice?.total)

        // five kajals are in stock: asking for three more leaves the line as it was
        val beyond = product.S(line(103, 1031, 3)).answer()
        // Three in the bag plus three asked for makes 6, more than the 5 in stock, so the request
        // is refused with the stock left.
        assertEquals(Constants.ResponseStatus.OUT_OF_RANGE, beyond?.statusId)
        assertEquals(5, beyond?.itemsLeft)
        assertEquals(3, product.n(CartQuantity()).answer()?.resbody?.cartCount)

        // a shade with no stock is refused; a line set to 0 leaves the bag
        assertEquals(Constants.ResponseStatus.FAILED, product.S(line(101, 1012, 1)).answer()?.statusId)
        // The product view model's S adds to a line, while quantity.s sets the line outright.
        assertEquals(0, quantity.s(line(103, 1031, 0)).answer()?.resbody?.products?.size)
    }

    @Test
    fun aCouponAppliesOnlyAboveItsMinimumAndLeavesWhenTheBagFallsBelow() {
        // Two kajals come to 498.
        product.S(line(103, 1031, 2)).answer()
        val refused = coupons.applyCoupon(Discount("FLAT100")).answer()
        assertEquals(Constants.ResponseStatus.FAILED, refused?.statusId)
        // 498 plus the 101 in the message puts FLAT100's minimum at 599.
        assertEquals("Add items worth 101.00 more to use FLAT100", refused?.message)
        assertEquals(Constants.ResponseStatus.FAILED, coupons.applyCoupon(Discount("NOSUCH")).answer()?.statusId)

        quantity.s(line(103, 1031, 3)).answer()
        val applied = coupons.applyCoupon(Discount("FLAT100")).answer()?.resbody?.invoice
        assertEquals("100.00", applied?.discount_price)
        // With three kajals the bag is 747, above 599, and the flat 100 comes off: 747 − 100 =
        // 647.
        assertEquals("647.00", applied?.total)

        // 10% of 2490 is 249, capped at 150
        quantity.s(line(101, 1011, 5)).answer()
        // Emptying the kajal line leaves only the five 1011 units, 2490 in all.
        quantity.s(line(103, 1031, 0)).answer()
        assertEquals("150.00", coupons.applyCoupon(Discount("GLOW10")).answer()?.resbody?.invoice?.discount_price)

        coupons.applyCoupon(Discount("FLAT100")).answer()
        // One 1011 unit is 2490 / 5 = 498, below FLAT100's 599 minimum, so the coupon applied just
        // before is removed.
        val below = quantity.s(line(101, 1011, 1)).answer()?.resbody?.invoice
        assertEquals("", below?.discount_code)
        assertEquals("499.00", below?.total)
    }
}
