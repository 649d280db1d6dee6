/*
 * Binds one product into a new list adapter and checks what its row shows and what it hands back,
 * with no screen or backend involved. product builds one fixed lip balm line whose quantity and
 * gift flags vary, and row creates and binds a single row around it with an optional quantity
 * limit. Every row a test builds shares one listener, which adds each quantity passed to z to
 * raised.
 */
package com.app.sugarcosmetics.cartscreen2

import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.addtocart.CartMaxQty
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.product.Product
import com.microsoft.clarity.b6.g
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bag list's rules: quantity limits, lines that keep their quantity, what a line hands the screen. */
@RunWith(RobolectricTestRunner::class)
class BagRulesTest {
    /**
     * Shared by every row in a test, so its order is the order in which the increment buttons were
     * clicked.
     */
    private val raised = ArrayList<Int>()
    private val listener = object : g.a, View.OnClickListener {
        override fun z(quantity: Int, view: View, swipeButton: Boolean) {
            raised.add(quantity)
        }

        override fun onClick(v: View) {}
    }

    /**
     * Always product 102 with a single variant 1021 priced at 299.0; the gift flag is off and gwp
     * is 0 unless a test passes them.
     */
    private fun product(quantity: Int, gift: Boolean = false, gwp: Int = 0) = Product(
        id = 102, title = "Matte Lip Balm", handle = "matte-lip-balm", sugar_type = 0, quantity = quantity,
        variants = arrayListOf(Variants(id = 1021, title = "Rosy", price = 299.0)), isGiftProduct = gift, is_gwp = gwp
    )

    private fun row(line: Product, max: CartMaxQty?): View {
        val adapter = g(null, max, arrayListOf(line), listener, null)
        val holder = adapter.onCreateViewHolder(FrameLayout(ApplicationProvider.getApplicationContext()), 0)
        adapter.onBindViewHolder(holder, 0)
        return holder.itemView
    }

    @Test
    fun aLineIsRaisedOnlyWithinThePerItemLimit() {
        row(product(2), CartMaxQty(per_item = 3, overall = 10)).findViewById<View>(R.id.increment).performClick()
        row(product(3), CartMaxQty(per_item = 3, overall = 10)).findViewById<View>(R.id.increment).performClick()
        row(product(7), null).findViewById<View>(R.id.increment).performClick()
        // At 2 with a per-item limit of 3, the raise records 3; at 3 the limit is already reached
        // and nothing is recorded; with no limit, 7 raises to 8, which gives [3, 8].
        assertEquals(listOf(3, 8), raised)
    }

    @Test
    fun giftLinesKeepTheirQuantityAndStayOutOfTheWishlist() {
        // Either flag on its own, isGiftProduct or is_gwp = 1, is enough to hide both the quantity
        // control and the wishlist button.
        for (line in listOf(product(1, gift = true), product(1, gwp = 1))) {
            val view = row(line, null)
            assertEquals(View.GONE, view.findViewById<View>(R.id.layout_textview_quantity).visibility)
            assertEquals(View.GONE, view.findViewById<View>(R.id.button_move_to_wishlist).visibility)
        }
        assertEquals(View.VISIBLE, row(product(1), null).findViewById<View>(R.id.button_move_to_wishlist).visibility)
    }

    @Test
    fun aLineHandsTheScreenItsProductHandleVariantAndQuantity() {
        val line = product(2)
        val view = row(line, CartMaxQty(per_item = 5, overall = 10))
        // === checks identity, so the delete button's tag must be the very Product instance that
        // was bound, not a copy.
        assertTrue(view.findViewById<View>(R.id.image_view_delete).getTag(R.string.tag_clicked_product) === line)
        assertEquals("matte-lip-balm", view.getTag(R.string.tag_handle))
        // The variant id is stored as a Long, so the expected value has to be 1021L; an Int 1021
        // would not be equal.
        assertEquals(1021L, view.getTag(R.string.tag_variant_id))
        assertEquals(2, view.findViewById<View>(R.id.decrement).getTag(R.string.product_qty))
        assertEquals(5, (view.findViewById<View>(R.id.layout_textview_quantity).getTag(R.string.tag_clicked_cart_qty_max) as CartMaxQty).per_item)
    }
}
