/*
 * Robolectric tests drive the payment-status screen and the net-banking screens against the
 * inherited backend, whose `state` JSON and request `log` the assertions read. The `@Before`
 * stores a logged-in customer before every test. The status-screen tests draft the bag's order
 * through the backend and open the screen with that draft and a payload naming its receipt. Any
 * gateway answer is preset through `HyperServiceHolder.answer` or a backend route. The screen
 * works through main-looper posts and delays, so tests step the looper with `advance` until the
 * awaited text, toast, log entry or started activity shows up. The net-banking tests build the
 * web-view and bank-list screens directly and feed them an SDK event or a row click.
 */
package com.app.sugarcosmetics.checkout

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.entity.juspay.JusPayDraftOrderData
import com.app.sugarcosmetics.juspay_Test.JusPayStatusActivity
import `in`.juspay.hyperinteg.HyperServiceHolder
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.UserObject
import com.microsoft.clarity.viewmodels.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The payment screen (Juspay): a drafted order whose payment page is left unpaid goes back to the
 * bag; an unpaid draft kept as cash on delivery opens the order-placed page.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentStatusJobsTest : Backend() {
    /**
     * The same address serves as shipping, billing and selected address; its zip is what the
     * charged-payment test expects on the placed order's shipping address.
     */
    private val home = AddressV2(address1 = "12 MG Road", city = "Pune", zip = "411001", phone = "9800000001")

    @Before
    fun logIn() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Customer id "7001" here is the id the draft's bag line and the backend's records use.
        SugarPreferences.putUserObject(context, UserObject("asha.rao@example.com", null, null, "Asha", "Rao",
            Constants.LoginType.NORMAL, null, "7001", "9800000001"))
        com.microsoft.clarity.j5.b.n(context)
    }

    /** The bag's order drafted for an online payment, as the checkout screen hands it to the payment screen. */
    private fun draftedOrder(): JusPayDraftOrderData {
        com.microsoft.clarity.j7.c().S(SingleProduct(102, 1021, 1, null).apply { customer_id = 7001 }).answer()
        // A prepaid draft for the bag built on the line above. The `!!` makes a missing answer
        // fail the test in setup rather than inside the screen.
        return com.microsoft.clarity.h6.a1().createDraftOrder(
            DraftOrder("asha.rao@example.com", Constants.PaymentType.PREPAID, "3", "348.00", null, "9800000001", home, home)
        ).answer()!!
    }

    /**
     * `setup()` runs the screen through create, start and resume, so anything it does on opening
     * has already happened when this returns.
     */
    private fun open(draft: JusPayDraftOrderData): JusPayStatusActivity {
        val extras = Bundle()
        extras.putParcelable(Constants.Bundle.DRAFT_ORDER, draft)
        // With receipt "R1001" the extra reads
        // `{"payload":{"action":"paymentPage","orderId":"R1001"}}`. A null receipt puts the text
        // "null" in orderId.
        extras.putString(Constants.Bundle.payload, "{\"payload\":{\"action\":\"paymentPage\",\"orderId\":\"${draft.resbody?.receipt}\"}}")
        val intent = Intent(ApplicationProvider.getApplicationContext(), JusPayStatusActivity::class.java).putExtras(extras)
        return Robolectric.buildActivity(JusPayStatusActivity::class.java, intent).setup().get()
    }

    @Test
    fun leavingThePaymentPageUnpaidGoesBackToTheBag() {
        // No gateway answer is set here, and the checks run straight after setup, so the screen
        // must finish and start the bag during its own lifecycle calls.
        val screen = open(draftedOrder())

        assertTrue(screen.isFinishing)
        assertEquals("com.app.sugarcosmetics.cartscreen2.CartActivityV2", shadowOf(screen).nextStartedActivity.component?.className)
        // Leaving the page is not a payment, so the backend's draft keeps its awaiting status.
        assertEquals("awaiting_payment", backend.state.getAsJsonArray("drafts")[0].asJsonObject.get("status").asString)
    }

    /** Runs the screen's clock on by ms, then the main looper until done() holds (answers in flight arrive). */
    private fun advance(ms: Long, done: () -> Boolean) {
        // This first idle moves the virtual clock by `ms` at once, which fires any delayed posts
        // due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))
        val end = System.currentTimeMillis() + 10_000
        // The loop then moves the clock 100 ms per pass, with short real sleeps so background
        // answers can post back, until `done()` holds or ten wall-clock seconds pass. A timeout
        // returns quietly, so callers assert afterwards; `advance(0)` only polls.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun JusPayStatusActivity.shownTexts(): List<String> {
        val texts = ArrayList<String>()
        fun collect(v: android.view.View) {
            // A hidden group also hides its children, so the walk stops there and only texts a
            // shopper could see are collected, in layout order.
            if (v.visibility != android.view.View.VISIBLE) return
            if (v is android.widget.TextView && v.text.isNotBlank()) texts.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(window.decorView)
        return texts
    }

    @Test
    fun aCardPaymentTheGatewayDidNotReceiveShowsPaymentFailedAndNoPlaceholderTexts() {
        // The SDK reports a charge, but the backend's draft stays awaiting payment, so the screen
        // must trust the backend and show failure.
        HyperServiceHolder.answer = org.json.JSONObject("{\"action\":\"cardTxn\",\"status\":\"charged\"}")
        // The seed may already hold orders, so the count before opening is kept; a missing array
        // counts as zero.
        val seeded = backend.state.getAsJsonArray("orders")?.size() ?: 0
        val screen = open(draftedOrder())

        advance(3_500) { screen.shownTexts().contains("Payment Failed") }

        assertTrue(screen.shownTexts().toString(), screen.shownTexts().contains("Payment Failed"))
        // `matches` tests the whole string, so this fails only on a shown text that is exactly one
        // capital letter.
        assertTrue(screen.shownTexts().toString(), screen.shownTexts().none { it.matches(Regex("[A-Z]")) })
        assertEquals(seeded, backend.state.getAsJsonArray("orders")?.size() ?: 0)
    }

    @Test
    fun aPaymentTheGatewayChargedPlacesTheOrderAndOpensTheThankYouPageWithItsAddress() {
        HyperServiceHolder.answer = org.json.JSONObject("{\"action\":\"cardTxn\",\"status\":\"charged\"}")
        val draft = draftedOrder()
        // the gateway's result, as this test sets it
        backend.state.getAsJsonArray("drafts")[0].asJsonObject.addProperty("status", "charged")
        val screen = open(draft)
        // Activities started during setup are cleared, so the next started activity read below is
        // the one that follows the success text.
        shadowOf(screen).clearNextStartedActivities()

        // Two waits in turn: first up to 3.5 s for the success text, then up to 6 s more for the
        // screen to start its next page.
        advance(3_500) { screen.shownTexts().contains("Payment Done\nSuccessfully!") }
        advance(6_000) { shadowOf(screen).peekNextStartedActivity() != null }

        val thankYou = shadowOf(screen).nextStartedActivity
        assertEquals("com.app.sugarcosmetics.paymentscreen.OrderPlacedActivity", thankYou.component?.className)
        // New orders are appended, so the last entry is the one this payment placed.
        val order = backend.state.getAsJsonArray("orders").last().asJsonObject
        assertEquals("paid", order.get("financial_status").asString)
        assertEquals("411001", order.getAsJsonObject("shipping_address").get("zip").asString)
    }

    @Test
    fun anUnpaidDraftKeptAsCashOnDeliveryOpensTheOrderPlacedPage() {
        val screen = open(draftedOrder())
        shadowOf(screen).clearNextStartedActivities()

        // The call gets an empty Bundle. The loop below only runs tasks already due, without
        // moving the clock, until an activity starts or ten seconds pass.
        screen.sendDraftDetails(Bundle())
        val end = System.currentTimeMillis() + 10_000
        while (shadowOf(screen).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals("com.app.sugarcosmetics.paymentscreen.OrderPlacedActivity", shadowOf(screen).nextStartedActivity.component?.className)
        // Keeping the unpaid draft as cash on delivery rewrites its status in the backend to
        // "cod".
        assertEquals("cod", backend.state.getAsJsonArray("drafts")[0].asJsonObject.get("status").asString)
    }

    @Test
    fun aCardPaymentFailedWithAnErrorCodeButNoMessageStillShowsPaymentFailed() {
        HyperServiceHolder.answer = org.json.JSONObject("{\"action\":\"cardTxn\",\"status\":\"charged\"}")
        // the gateway's answer for a declined card whose error comes without a message
        backend.route("GET", "payment/status") { _, _ ->
            com.app.sugarcosmetics.backend.SugarBackend.ok(mapOf("status" to "awaiting_payment", "payment_method" to "ONLINE",
                "txn_detail" to mapOf("status" to "AUTHORIZATION_FAILED", "error_code" to "CARD_DECLINED", "error_message" to "")))
        }
        val screen = open(draftedOrder())

        advance(3_500) { screen.shownTexts().contains("Payment Failed") }

        assertTrue(screen.shownTexts().toString(), screen.shownTexts().contains("Payment Failed"))
    }

    @Test
    fun theCvvDialogOfASavedCardOpensWithItsTitle() {
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        // The theme is set on a host that has already been set up, before the dialog fragment
        // inflates its views in it.
        host.setTheme(com.app.sugarcosmetics.R.style.HomeTheme)
        val cvv = com.app.sugarcosmetics.customview.SugarLastPaymentCvvFragment()

        cvv.show(host.supportFragmentManager, "cvv")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(cvv.dialog!!.isShowing)
        // The expected title ends with a space, so it has to match exactly.
        assertEquals("Enter the CVV of your card ", cvv.dialogLastPaymentCardCvvBinding.H.text.toString())
    }

    @Test
    fun theBanksPaymentPageOpensWithTheFailureLimitOfTheRemoteConfig() {
        Robolectric.buildActivity(com.app.sugarcosmetics.razorpay.RazorPayWebViewActivity::class.java).setup().get()

        // The limit is read after the web-view screen has been created.
        assertEquals(0L, com.app.sugarcosmetics.razorpay.FailureTracker.getRemoteLimit()) // cod_on_pay_fail of the app's config
    }

    /** The net-banking payment page's report of a payment the gateway charged, as the payment SDK gives it. */
    private val charged = org.json.JSONObject("{\"event\":\"process_result\",\"error\":false,\"payload\":{\"status\":\"CHARGED\"}}")

    @Test
    fun aNetBankingPaymentTheGatewayChargedIsSentForVerification() {
        val screen = Robolectric.buildActivity(com.app.sugarcosmetics.razorpay.RazorPayWebViewActivity::class.java).setup().get()

        // The event comes in with a null second argument. `advance(0)` then only polls until the
        // verify request reaches the backend's log.
        screen.onEvent(charged, null)
        advance(0) { backend.log.contains("POST payment/verify-signature") }

        assertTrue(backend.log.toString(), backend.log.contains("POST payment/verify-signature"))
    }

    @Test
    fun aChargedNetBankingPaymentIsVerifiedForTheOrderTheBankPageWasOpenedFor() {
        // The draft's first field is the id that the refusal toast below is expected to name.
        val draft = com.app.sugarcosmetics.entity.placedorder.JustpayDraftOrderResbody("jp_1001", 3, "cust_7001", "R1001", null, null)
        val intent = Intent(ApplicationProvider.getApplicationContext(), com.app.sugarcosmetics.razorpay.RazorPayWebViewActivity::class.java)
            .putExtra(Constants.Bundle.DRAFT_ORDER, draft).putExtra(Constants.Bundle.customer_Id, "cust_7001")
        val screen = Robolectric.buildActivity(com.app.sugarcosmetics.razorpay.RazorPayWebViewActivity::class.java, intent).setup().get()

        screen.onEvent(charged, null)
        // The toast names the id from the intent's draft, which shows the verify request was made
        // for that draft.
        advance(0) { org.robolectric.shadows.ShadowToast.showedToast("Payment not received for jp_1001") }

        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("Payment not received for jp_1001")) // the backend's refusal names the order it was asked about
    }

    /** Picks a bank on the net-banking page as a tap on its row would. */
    private fun chooseBank(screen: com.app.sugarcosmetics.razorpay.NetBankingActivity) {
        val row = screen.findViewById<android.view.View>(com.app.sugarcosmetics.R.id.child_layout_net_banking)
        // The bank entry is placed on the row's tag before the click, so the handler reads a bank
        // without an adapter having bound one.
        row.setTag(com.app.sugarcosmetics.R.string.tag_ChildrensForMethods, com.app.sugarcosmetics.entity.razorpay.ChildrensForMethods(bankTitle = "State Bank", bankKey = "NB_SBI"))
        screen.onClick(row)
    }

    @Test
    fun aBankChosenOnTheNetBankingPageOpensItsPaymentForTheDraftedOrder() {
        // This test also stores the customer in `SugarPreferencesUser`, besides the `@Before`'s
        // `SugarPreferences`.
        com.app.sugarcosmetics.local_storage.SugarPreferencesUser.putUserObject(ApplicationProvider.getApplicationContext(), UserObject("asha.rao@example.com", null, null, "Asha", "Rao",
            Constants.LoginType.NORMAL, null, "7001", "9800000001"))
        val draft = com.app.sugarcosmetics.entity.placedorder.JustpayDraftOrderResbody("jp_1001", 3, "cust_7001", "R1001", null, null)
        val intent = Intent(ApplicationProvider.getApplicationContext(), com.app.sugarcosmetics.razorpay.NetBankingActivity::class.java)
            .putExtra(Constants.Bundle.DRAFT_ORDER, draft).putExtra(Constants.Bundle.selectAddress, home)
        val screen = Robolectric.buildActivity(com.app.sugarcosmetics.razorpay.NetBankingActivity::class.java, intent).setup().get()

        chooseBank(screen)

        val bankPage = shadowOf(screen).nextStartedActivity
        // The bank page's payload names the draft's receipt as orderId, and the customer id is
        // passed through as its own extra.
        assertEquals("R1001", org.json.JSONObject(bankPage.getStringExtra(Constants.Bundle.payload)!!).getString("orderId"))
        assertEquals("cust_7001", bankPage.getStringExtra(Constants.Bundle.customer_Id))
    }

    @Test
    fun aBankChosenByAGuestDraftsTheGuestsOrder() {
        // A guest comes with no draft, so choosing a bank must first ask the backend for a guest
        // draft.
        val intent = Intent(ApplicationProvider.getApplicationContext(), com.app.sugarcosmetics.razorpay.NetBankingActivity::class.java)
            .putExtra(Constants.Bundle.GUEST_AVAILABLE, true).putExtra(Constants.Bundle.selectAddress, home)
        val screen = Robolectric.buildActivity(com.app.sugarcosmetics.razorpay.NetBankingActivity::class.java, intent).setup().get()

        chooseBank(screen)
        advance(0) { backend.log.contains("POST order/guest-draft") }

        assertTrue(backend.log.toString(), backend.log.contains("POST order/guest-draft"))
    }
}
