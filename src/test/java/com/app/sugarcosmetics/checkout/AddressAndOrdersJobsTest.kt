/*
 * Robolectric tests of the saved-address and order screens, each opened through the s4.a call the
 * app uses and driven through their views. logInOnline runs before every test and stores customer
 * 7001 in both preference stores, then calls StartApp.online. openedList and screen both build
 * whatever activity the opener started, taking its class from the intent. openedList waits for
 * list items, while screen waits a fixed second. Orders are placed by first adding a line through
 * j7.c().S and then sending a DraftOrder through b7.w().o. The results are checked on screen and
 * in backend.state.
 */
package com.app.sugarcosmetics.checkout

import android.app.Activity
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.local_storage.UserObject
import com.microsoft.clarity.viewmodels.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWebView

/** The saved addresses and my orders, each opened as the app opens it (a.n, a.X). */
@RunWith(RobolectricTestRunner::class)
class AddressAndOrdersJobsTest : Backend() {
    /**
     * Used as both the shipping and billing address of each draft order. Its name and the fields
     * below make up the order detail's address line.
     */
    private val home = AddressV2(address1 = "12 MG Road", city = "Pune", zip = "411001", phone = "9800000001", name = "Asha Rao")

    @Before
    fun logInOnline() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val asha = UserObject("asha.rao@example.com", null, null, "Asha", "Rao", Constants.LoginType.NORMAL, null, "7001", "9800000001")
        SugarPreferences.putUserObject(context, asha)
        SugarPreferencesUser.putUserObject(context, asha)
        com.microsoft.clarity.j5.b.n(context)
        com.app.sugarcosmetics.StartApp.online(context)
    }

    /** Runs open(from) and builds the screen it starts; returns the list once it has items (or after 10 s). */
    private fun openedList(open: (Activity) -> Unit, listId: Int): RecyclerView {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        open(from)
        val intent = shadowOf(from).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        val list = screen.findViewById<RecyclerView>(listId)
        val end = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return list
    }

    /** Runs open(from) and builds the screen it starts, once its first answers are in. */
    private fun screen(open: (Activity) -> Unit): Activity {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        open(from)
        val intent = shadowOf(from).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().visible().get()
        idle(1_000)
        return screen
    }

    /**
     * Returns silently when the time runs out, so callers check afterwards whatever they waited
     * for.
     */
    private fun idle(ms: Long, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun addingAnAddressFromTheListOpensTheAddressForm() {
        // The value named list is the address-list Activity returned by screen, not its
        // RecyclerView.
        val list = screen { com.microsoft.clarity.s4.a.n(it, 1, null) }

        list.findViewById<View>(R.id.fab_add_address).performClick()

        assertEquals("com.app.sugarcosmetics.addresscreen.AddressActivity", shadowOf(list).nextStartedActivity.component?.className)
    }

    @Test
    fun theFormFillsTheCityOfAPinCodeAndItsSavedAddressIsTheOneTheBagOffers() {
        val form = screen { com.microsoft.clarity.s4.a.o(it, 1, null) }
        form.findViewById<EditText>(R.id.edit_first_name).setText("Asha")
        form.findViewById<EditText>(R.id.edit_last_name).setText("Rao")
        form.findViewById<EditText>(R.id.edit_phone).setText("9800000001")
        form.findViewById<EditText>(R.id.edit_address1).setText("12 MG Road")
        form.findViewById<EditText>(R.id.edit_address2).setText("Koregaon Park")
        form.findViewById<EditText>(R.id.edit_pincode).setText("411001")
        // The city field is left alone; it is filled from the pincode, and the wait ends once it
        // has any text.
        idle(10_000) { form.findViewById<TextView>(R.id.edit_city).text.isNotEmpty() }
        assertEquals("Pune", form.findViewById<TextView>(R.id.edit_city).text.toString())

        form.findViewById<View>(R.id.button_save).performClick()
        idle(10_000) { form.isFinishing }

        // the bag's address lookup (customer/addresses) gives what the form saved (address/save)
        val offered = com.microsoft.clarity.f5.j().getCustomerAddress("7001")!!.answer()?.resbody
        // Exactly one address must come back, the one just saved.
        assertEquals(listOf("12 MG Road"), offered?.map { it.address1 })
    }

    @Test
    fun theAddressListShowsTheCustomersSavedAddresses() {
        com.microsoft.clarity.x4.b().apply {
            t().value = "Asha"; u().value = "Rao"; l().value = "12 MG Road"; r().value = "Pune"; A().value = "9800000001"
        }.o("411001").answer()

        val list = openedList({ com.microsoft.clarity.s4.a.n(it, 1, null) }, R.id.recycler_view_address)

        // One address is expected from the single save made above.
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun anOrdersDetailShowsItsAddressAndACancelWithAReasonCancelsIt() {
        com.microsoft.clarity.j7.c().S(SingleProduct(102, 1021, 1, null).apply { customer_id = 7001 }).answer()
        // Cash on delivery, with the same home address for shipping and billing.
        com.microsoft.clarity.b7.w().o(DraftOrder("asha.rao@example.com", Constants.PaymentType.COD, "3", "348.00", null, "9800000001", home, home)).answer()
        val orders = openedList({ com.microsoft.clarity.s4.a.X(it, null) }, R.id.recyclerview_orders)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) // taps within a second of the last are ignored
        // The list is measured and laid out at an exact 1080 × 1920, so it creates its rows and
        // getChildAt(0) is not null.
        orders.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        orders.layout(0, 0, 1080, 1920)
        val card = orders.getChildAt(0)
        card.findViewById<View>(R.id.button_view_details).performClick()
        // The detail screen is started for a result, so it is read from
        // nextStartedActivityForResult, and its result code is checked at the end.
        val intent = shadowOf(orders.context as Activity).nextStartedActivityForResult.intent
        val screen = Robolectric.buildActivity(com.app.sugarcosmetics.orderscreen.OrderDetailActivity::class.java, intent).setup().visible()
        val detail = screen.get()

        // The line joins name, street, city and pincode with commas.
        assertEquals("Asha Rao, 12 MG Road, Pune, 411001", detail.findViewById<TextView>(R.id.text_order_address).text.toString())

        detail.findViewById<View>(R.id.button_cancel_order).performClick()
        // The cancel dialog is added asynchronously, so the test waits for it before reading its
        // window's views.
        idle(10_000) { detail.supportFragmentManager.fragments.any { it is com.app.sugarcosmetics.orderscreen.OrderCancelDialogFragment } }
        val reasons = detail.supportFragmentManager.fragments.filterIsInstance<com.app.sugarcosmetics.orderscreen.OrderCancelDialogFragment>().single().dialog!!.window!!.decorView
        idle(10_000) { (reasons.findViewById<RecyclerView>(R.id.recyclerview_reasons)?.childCount ?: 0) > 0 }
        // The first reason is chosen before pressing OK, and its text is expected in cancel_reason
        // below.
        reasons.findViewById<RecyclerView>(R.id.recyclerview_reasons).getChildAt(0).findViewById<View>(R.id.radioButton).performClick()
        reasons.findViewById<View>(R.id.btn_ok).performClick()
        // once cancelled, the order's cancel and track buttons go and its status line tells it
        idle(10_000) { detail.binding!!.includedLayout.statusView.visibility == View.GONE }
        assertEquals("CANCELLED", detail.findViewById<TextView>(R.id.text_order_status).text.toString())
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.text_order_status).visibility)

        val placed = backend.state.getAsJsonArray("orders").last().asJsonObject // after the seed's delivered order
        assertEquals("cancelled", placed.get("status").asString)
        assertEquals("Ordered by mistake", placed.get("cancel_reason").asString)
        // RESULT_OK signals the cancellation back to the orders list that started the detail
        // screen.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        screen.pause().stop().destroy() // its dialogs are the app's shared ones
    }

    @Test
    fun myOrdersListsTheOrderJustPlaced() {
        com.microsoft.clarity.j7.c().S(SingleProduct(102, 1021, 1, null).apply { customer_id = 7001 }).answer()
        com.microsoft.clarity.b7.w().o(DraftOrder("asha.rao@example.com", Constants.PaymentType.COD, "3", "348.00", null, "9800000001", home, home)).answer()

        val list = openedList({ com.microsoft.clarity.s4.a.X(it, null) }, R.id.recyclerview_orders)

        // Two orders: the one the seed already holds and the one placed above.
        assertEquals(2, list.adapter!!.itemCount)
    }

    /** A web view that notes whether JavaScript was on when its page was asked for. */
    @Implements(WebView::class)
    class JavaScriptAtLoad : ShadowWebView() {
        var javaScriptOn: Boolean? = null

        @Implementation
        override fun loadUrl(url: String?) {
            // Read before the super call, so it records the setting at the moment the page is
            // requested, not afterwards.
            javaScriptOn = settings.javaScriptEnabled
            super.loadUrl(url)
        }
    }

    @Test
    @Config(shadows = [JavaScriptAtLoad::class])
    fun anOrdersTrackingPageLoadsWithJavaScriptOn() {
        // as the orders list's track button opens it
        val intent = android.content.Intent(ApplicationProvider.getApplicationContext(), com.app.sugarcosmetics.common.CommonWebViewActivity::class.java)
            .putExtra(Constants.Intent.menu, com.app.sugarcosmetics.entity.Menu(null, "Order Status", "https://shop.example/track/1001"))
        val page = Robolectric.buildActivity(com.app.sugarcosmetics.common.CommonWebViewActivity::class.java, intent).setup().get()
        // The installed shadow is pulled from the screen's web view, giving the test its recorded
        // URL and JavaScript setting.
        val web = Shadow.extract<JavaScriptAtLoad>(page.activityCommonWebViewBinding.webView)
        assertEquals("https://shop.example/track/1001", web.lastLoadedUrl)
        assertEquals(true, web.javaScriptOn)
    }
}
