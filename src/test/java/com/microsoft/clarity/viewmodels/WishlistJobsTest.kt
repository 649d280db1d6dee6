/*
 * Checks the wishlist view model against the test backend. Without a customer id the add is
 * refused, and a duplicate add is reported. Moving a bag line to the wishlist (move = 1) also
 * takes it out of the bag. Listing returns the wishes in the order they were added, and removing
 * returns what remains.
 */
package com.microsoft.clarity.viewmodels

import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.wishlist.WishList
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.microsoft.clarity.j7.c
import com.microsoft.clarity.n8.r
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wishlist through its view model: only for customers, adding once, moving from the bag, removing. */
@RunWith(RobolectricTestRunner::class)
class WishlistJobsTest : Backend() {
    private val wishlist = r()

    private fun wish(productId: Long, variantId: Long, move: Int = 0) = WishList(productId, variantId, move).apply { customer_id = 7001 }

    @Test
    fun aCustomerAddsMovesAndRemovesWishes() {
        // This WishList has no customer id, so the call is refused.
        assertEquals(Constants.ResponseStatus.FAILED, wishlist.l(WishList(102, 1021)).answer()?.statusId)

        assertEquals("Added to your wishlist", wishlist.l(wish(102, 1021)).answer()?.message)
        assertEquals("Already in your wishlist", wishlist.addToWishlist(wish(102, 1021)).answer()?.message)

        // moving a bag line to the wishlist takes it out of the bag
        val bag = c()
        bag.S(SingleProduct(103, 1031, 1, null).apply { customer_id = 7001 }).answer()
        // move = 1 takes the line out of the bag as it is wished for.
        wishlist.l(wish(103, 1031, move = 1)).answer()
        assertEquals(0, bag.n(CartQuantity().apply { customer_id = 7001 }).answer()?.resbody?.cartCount)

        val mine = SugarRequest(7001)
        // The list keeps the order of adding: 102 first, then 103.
        assertEquals(listOf(102L, 103L), wishlist.t(mine).answer()?.resbody?.map { it.id })
        assertEquals(listOf(103L), wishlist.removeFromWishlist(wish(102, 1021)).answer()?.resbody?.map { it.id })
        // Removing a wish that is already gone fails.
        assertEquals(Constants.ResponseStatus.FAILED, wishlist.removeFromWishlist(wish(102, 1021)).answer()?.statusId)
    }
}
