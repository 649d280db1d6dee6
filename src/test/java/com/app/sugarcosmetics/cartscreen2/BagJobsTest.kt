/*
 * Robolectric tests of the bag: the bag list adapter g bound directly through Screen,
 * CartActivityV2 opened through s4.a.v for a logged-in customer, and requests made straight
 * through the c(), w(), Coupons and r() objects. Tests either seed lines through shop.S and read
 * the answers, or build the bag screen with bagScreen and work its views, sheets and dialogs. Two
 * polling helpers share the same 10-second, 20 ms loop: await returns silently on timeout, while
 * until asserts its condition at the end. The empty-bag tests look at the bestsellers rail adapter
 * y0 and what its rows start.
 */
package com.app.sugarcosmetics.cartscreen2

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.addtocart.CartMaxQty
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.addtocart.Discount
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.removeOOS.OutOfStockProduct
import com.app.sugarcosmetics.entity.removeOOS.RemoveOOS
import com.app.sugarcosmetics.entity.wishlist_v2.WishListSingleProduct
import com.app.sugarcosmetics.entity.wishlist_v2.WishListSingleProductCartParam
import com.app.sugarcosmetics.homescreen.view.fragments.AppliedCouponDialogFragment
import com.microsoft.clarity.b6.g
import com.microsoft.clarity.b7.w
import com.microsoft.clarity.g6.g as Coupons
import com.microsoft.clarity.j7.c
import com.microsoft.clarity.n8.r
import com.microsoft.clarity.viewmodels.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.local_storage.UserObject
import com.app.sugarcosmetics.homescreen.view.fragments.CartQuantityBottomSheetDialogFragment

/** The bag's jobs through the app's bag code: its lines as the bag list shows them, taking lines out, coupons. */
@RunWith(RobolectricTestRunner::class)
class BagJobsTest : Backend() {
    /**
     * Field initialisers, so every test gets its own c() and w(), because JUnit builds a new
     * instance per test.
     */
    private val shop = c()
    private val bag = w()

    /**
     * The fourth SingleProduct argument is always null here, and callers set customer_id on the
     * result when the line must belong to customer 7001.
     */
    private fun line(productId: Long, variantId: Long, count: Int) = SingleProduct(productId, variantId, count, null)

    /** The bag list (b6.g) bound to the given lines; its clicks and raised quantities are recorded. */
    private class Screen(lines: ArrayList<Product>, max: CartMaxQty?) : g.a, View.OnClickListener {
        val raised = ArrayList<Int>()
        val clicked = ArrayList<View>()
        // Positions 1 and 3 of the constructor carry the max-quantity limits and the lines, and
        // the other positions are null.
        val adapter = g(null, max, lines, this, null)
        val parent = FrameLayout(ApplicationProvider.getApplicationContext())

        // A new holder of view type 0 is created and bound on every call, so views from earlier
        // calls are never reused.
        fun row(position: Int): View {
            val holder = adapter.onCreateViewHolder(parent, 0)
            adapter.onBindViewHolder(holder, position)
            return holder.itemView
        }

        // Only the reported quantity is kept. The view and the swipe flag are ignored.
        override fun z(quantity: Int, view: View, swipeButton: Boolean) {
            raised.add(quantity)
        }

        override fun onClick(v: View) {
            clicked.add(v)
        }
    }

    /** Asha logged in, online, with the given lines in her bag; the bag opened as the app opens it (a.v). */
    private fun bagScreen(vararg lines: SingleProduct): CartActivityV2 {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val asha = UserObject("asha.rao@example.com", null, null, "Asha", "Rao", Constants.LoginType.NORMAL, null, "7001", "9800000001")
        SugarPreferences.putUserObject(context, asha)
        SugarPreferencesUser.putUserObject(context, asha)
        com.microsoft.clarity.j5.b.n(context)
        com.app.sugarcosmetics.StartApp.online(context)
        lines.forEach { shop.S(it.apply { customer_id = 7001 }).answer() }
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        com.microsoft.clarity.s4.a.v(from)
        // CartActivityV2 is built from the intent s4.a.v started, and visible() lets the list lay
        // out rows that can be clicked.
        val bag = Robolectric.buildActivity(CartActivityV2::class.java, shadowOf(from).nextStartedActivity).setup().visible().get()
        await { (bag.findViewById<RecyclerView>(R.id.recycler_cart_products).adapter?.itemCount ?: 0) >= lines.size }
        return bag
    }

    /**
     * Same loop as until below, but with no final assertion, so the caller decides what a timeout
     * means.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theBagScreenShowsEachBoughtLineAndItsQuantitySheetOffersTheQuantities() {
        val bag = bagScreen(line(102, 1021, 2), line(101, 1011, 1))
        val list = bag.findViewById<RecyclerView>(R.id.recycler_cart_products)
        assertEquals(2, list.adapter!!.itemCount)

        // getChildAt(0) is the first row laid out on screen, which exists because the screen was
        // made visible.
        list.getChildAt(0).findViewById<View>(R.id.layout_textview_quantity).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // single fails unless exactly one quantity sheet was added.
        val sheet = bag.supportFragmentManager.fragments.filterIsInstance<CartQuantityBottomSheetDialogFragment>().single()
        // the backend's limit per product: quantities 1 to 10
        assertEquals(10, sheet.requireView().findViewById<RecyclerView>(R.id.recycler_cart_quantity).adapter!!.itemCount)
    }

    @Test
    fun theQuantitySheetRequestedTwiceInARowGivesTwoSheetsThatEachCloseThroughTheirOwnDone() {
        val bag = bagScreen(line(102, 1021, 1))
        val quantity = bag.findViewById<RecyclerView>(R.id.recycler_cart_products).getChildAt(0).findViewById<View>(R.id.layout_textview_quantity)
        // Both clicks happen before the looper is idled, so two sheets are requested before either
        // is shown, and each must be dismissed by its own done button.
        quantity.performClick()
        quantity.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val sheets = bag.supportFragmentManager.fragments.filterIsInstance<CartQuantityBottomSheetDialogFragment>()
        assertEquals(2, sheets.size)

        sheets.forEach { it.requireView().findViewById<View>(R.id.button_done).performClick() }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(bag.supportFragmentManager.fragments.none { it is CartQuantityBottomSheetDialogFragment })
    }

    @Test
    fun checkingOutWithNoSavedAddressOpensTheAddressFormToPay() {
        val bag = bagScreen(line(102, 1021, 1))
        // The intents started during setup are cleared, so the next started activity is the
        // checkout's.
        shadowOf(bag).clearNextStartedActivities()

        bag.findViewById<View>(R.id.button_checkout).performClick()
        await { shadowOf(bag).peekNextStartedActivity() != null }

        val next = shadowOf(bag).nextStartedActivity
        assertEquals("com.app.sugarcosmetics.addresscreen.AddressActivity", next.component?.className)
        // The proceed_To_Payment flag must be true, so the address form carries on to payment
        // after saving.
        assertTrue(next.getBooleanExtra(Constants.Bundle.proceed_To_Payment, false))
    }

    @Test
    fun theBagListsTheBackendsLinesWithTheirQuantitiesAndTotal() {
        // These lines carry no customer_id, and CartQuantity() below asks without one too.
        shop.S(line(102, 1021, 2)).answer()
        shop.S(line(103, 1031, 1)).answer()
        val cart = bag.getCartDetail(CartQuantity()).answer()?.resbody!!

        val screen = Screen(cart.products!!, cart.cartMaxQty)
        assertEquals(2, screen.adapter.itemCount)
        val first = screen.row(0)
        assertEquals("Matte Lip Balm", first.findViewById<TextView>(R.id.text_product_title).text.toString())
        // The price text is formatted with the rupee sign and two decimals.
        assertEquals("\u20b9299.00", first.findViewById<TextView>(R.id.text_product_price).text.toString())
        assertEquals("2", first.findViewById<TextView>(R.id.textview_quantity).text.toString())
        assertEquals("847.00", cart.invoice?.total)

        // raising a line goes to the screen with its new quantity, which the bag then updates
        first.findViewById<View>(R.id.increment).performClick()
        assertEquals(listOf(3), screen.raised)
        val updated = com.microsoft.clarity.g6.e().updateSingleProduct(line(102, 1021, screen.raised[0])).answer()?.resbody
        assertEquals("1146.00", updated?.invoice?.total)
    }

    @Test
    fun linesAreTakenOutOneByOneOutOfStockTogetherOrToTheWishlist() {
        shop.S(line(101, 1011, 1).apply { customer_id = 7001 }).answer()
        shop.S(line(102, 1021, 1).apply { customer_id = 7001 }).answer()
        shop.S(line(103, 1031, 1).apply { customer_id = 7001 }).answer()
        val mine = CartQuantity().apply { customer_id = 7001 }

        // The removal passes a null quantity and names only the product and variant.
        val afterRemove = bag.removeSingle(SingleProduct(101, 1011, null, null).apply { customer_id = 7001 }).answer()?.resbody
        // The remaining lines keep their order of adding, 102 then 103.
        assertEquals(listOf(102L, 103L), afterRemove?.products?.map { it.id })

        val oos = RemoveOOS(arrayListOf(OutOfStockProduct(103, 1031, 0, 0))).apply { customer_id = 7001 }
        assertEquals(listOf(102L), bag.removeOos(oos).answer()?.resbody?.products?.map { it.id })

        val toWishlist = WishListSingleProduct(102, 1021, WishListSingleProductCartParam(1, device_id = null)).apply { customer_id = 7001 }
        assertEquals("Added to your wishlist", r().moveToWishList(toWishlist).answer()?.message)
        // Moving the last line to the wishlist must leave the customer's bag with zero products,
        // not a missing list.
        assertEquals(0, bag.getCartDetail(mine).answer()?.resbody?.products?.size)
    }

    @Test
    fun anAppliedCouponShowsItsCodeAndRoundedSavingsAndLeavesWhenRemoved() {
        shop.S(line(101, 1011, 2)).answer()
        val coupons = Coupons()
        val applied = coupons.applyCoupon(Discount("GLOW10")).answer()?.resbody!!
        // The applied coupon's code must be echoed in the invoice's discount_code.
        assertEquals("GLOW10", applied.invoice?.discount_code)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        // The applied-coupon answer is handed to the dialog as the Parcelable under
        // Constants.Bundle.cart.
        val dialog = AppliedCouponDialogFragment().apply { arguments = Bundle().apply { putParcelable(Constants.Bundle.cart, applied) } }
        dialog.show(activity.supportFragmentManager, "coupon")
        // Running pending transactions shows the dialog at once, so requireView does not throw.
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val view = dialog.requireView()
        assertEquals("GLOW10", view.findViewById<TextView>(R.id.text_code_applied_code).text.toString())
        // 10% of 998 comes to 99.00 off, shown in whole rupees
        assertEquals("You saved \u20b999", view.findViewById<TextView>(R.id.text_code_applied_amount).text.toString())

        // After removal the invoice's discount_code must be an empty string rather than the old
        // code.
        assertEquals("", coupons.removeDiscount(Discount("GLOW10")).answer()?.resbody?.invoice?.discount_code)
    }

    @Test
    fun aBestsellersTryOnOpensTheTryOnOfItsProduct() {
        // The camera permission is granted to the application before the screen is built.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(android.Manifest.permission.CAMERA)
        com.app.sugarcosmetics.StartApp.online(ApplicationProvider.getApplicationContext())
        // Built without an intent and with no user stored in this test.
        val screen = Robolectric.buildActivity(CartActivityV2::class.java).setup().visible().get()
        CartActivityV2.reloadCart(screen) // what the bag does when it is empty
        val row = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_bestsellers)
        // Waits until the first bestseller row shows its try-on button before clicking it.
        until { row.getChildAt(0)?.findViewById<View>(R.id.collection_btn_vto_horizontal)?.visibility == View.VISIBLE }
        row.getChildAt(0).findViewById<View>(R.id.collection_btn_vto_horizontal).performClick()
        until { shadowOf(screen).peekNextStartedActivity() != null }
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals("com.app.sugarcosmetics.virtualTryOn_MakeupAR.VTOShadesMakeupARActivity", opened.component?.className)
        // The started try-on screen must receive the product under the "product" extra, with its
        // handle.
        assertEquals("smudge-me-not-liquid-lipstick", opened.getParcelableExtra<Product>("product")?.handle)
    }

    @Test
    fun anEmptyBagShowsTheBestsellersWhoseWebBannerOpensItsPage() {
        com.app.sugarcosmetics.StartApp.online(ApplicationProvider.getApplicationContext())
        val screen = Robolectric.buildActivity(CartActivityV2::class.java).setup().visible().get()
        val row = screen.findViewById<RecyclerView>(R.id.recycler_bestsellers)
        // The rail is expected to hold exactly 5 entries, and position 4 below is the last of
        // them.
        until { row.adapter?.itemCount == 5 }
        assertEquals(View.VISIBLE, screen.binding.Y.visibility) // the empty bag's own panel
        val rail = row.adapter as com.microsoft.clarity.b6.y0
        // A holder of view type 0 is created and bound to position 4, bypassing the RecyclerView's
        // own layout so the click goes straight to that row.
        val banner = rail.createViewHolder(row, 0).also { rail.bindViewHolder(it, 4) }.itemView
        banner.performClick()
        // The web view screen is built from the intent the banner started, and its title and
        // loaded URL are checked.
        val page = Robolectric.buildActivity(com.app.sugarcosmetics.common.CommonWebViewActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals("Glow guide", page.findViewById<TextView>(R.id.textview_toolbar_title).text.toString())
        assertEquals("https://shop.example/blogs/glow-guide", shadowOf(page.activityCommonWebViewBinding.webView).lastLoadedUrl)
    }

    @Test
    fun aProductAddedFromTheEmptyBagsBestsellersIsItsLineAndChecksOut() {
        // No lines, so the bag opens empty and shows the bestsellers rail.
        val bag = bagScreen()
        val row = bag.findViewById<RecyclerView>(R.id.recycler_bestsellers)
        until { row.adapter?.itemCount == 5 }
        val rail = row.adapter as com.microsoft.clarity.b6.y0
        // Position 1's add-to-bag button is pressed, and the bag list must then hold exactly that
        // product as its only line.
        rail.createViewHolder(row, 0).also { rail.bindViewHolder(it, 1) }.itemView.findViewById<View>(R.id.productAddToBag).performClick()
        val list = bag.findViewById<RecyclerView>(R.id.recycler_cart_products)
        until { list.adapter?.itemCount == 1 }
        // single fails unless the adapter's k() list has exactly one entry.
        assertEquals("Matte Lip Balm", (list.adapter as g).k().single().title)

        shadowOf(bag).clearNextStartedActivities()
        bag.findViewById<View>(R.id.button_checkout).performClick()
        until { shadowOf(bag).peekNextStartedActivity() != null }
        assertEquals("com.app.sugarcosmetics.addresscreen.AddressActivity", shadowOf(bag).nextStartedActivity.component?.className)
    }

    @Test
    fun theLoyaltyInfoDialogClosesThroughItsKnowMoreLink() {
        val bag = bagScreen(line(102, 1021, 1))
        // The main looper's clock is moved on by one second after loading, before the info icon is
        // tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        shadowOf(bag).clearNextStartedActivities()
        bag.findViewById<View>(R.id.layout_invoice).findViewById<View>(R.id.imageViewInfo).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = bag.supportFragmentManager.findFragmentByTag(com.app.sugarcosmetics.loyalty.view.LoyaltyDialogFragment.dialogTag) as androidx.fragment.app.DialogFragment

        dialog.requireDialog().findViewById<View>(R.id.text_view_know_more).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("com.app.sugarcosmetics.referral.NewRewardsActivity", shadowOf(bag).nextStartedActivity?.component?.className)
        // The know-more link must both start NewRewardsActivity and dismiss the dialog.
        assertTrue(!dialog.isAdded)
    }

    /**
     * done() is evaluated again in assertTrue, so the test fails if the condition does not hold at
     * that final check.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }
}
