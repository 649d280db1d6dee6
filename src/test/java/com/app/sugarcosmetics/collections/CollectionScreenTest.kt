/*
 * Robolectric tests open the collection page through its deep link with `StartApp.launch` and
 * exercise its grid, filter and sort screens, shade picker, kit chooser, gift-card sheet, wishlist
 * hearts and minute-loot pages. The loot thank-you countdown is also covered. `BackendRule` holds
 * the backend whose `state` JSON the tests seed, change and read back. `StartApp.settle` is called
 * after each action so pending answers reach the screens before assertions. Static stores such as
 * `AppStore.ItemStore.items`, `MasterConfig.masterResBody` and the preference stores outlive a
 * single test, so tests that depend on them reset or restore them. Helpers such as `onSheet`,
 * `wishThenUnwishTheBalm` and `openLootFromTheCollection` share the common ways in.
 */
package com.app.sugarcosmetics.collections

import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.time.Duration
import com.app.sugarcosmetics.StartApp
import com.app.sugarcosmetics.core.BackendRule
import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.local_storage.UserObject
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The collection page opened by its deep link, and its filter screen. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CollectionScreenTest {
    /**
     * A JUnit rule, so every test gets the backend set up around it; its seeded state is reached
     * as `backend.backend.state`.
     */
    @get:Rule val backend = BackendRule()

    @Test
    fun theDeepLinkShowsTheCollectionsProducts() {
        val shown = StartApp.launch(Intent(Intent.ACTION_VIEW, Uri.parse("sugarcosmetics://collections/lipsticks")))
        val texts = StartApp.texts(shown)
        assertTrue(shown is CollectionActivityV2)
        assertTrue(texts.toString(), texts.contains("Smudge Me Not Liquid Lipstick") && texts.contains("Matte Lip Balm"))
    }

    @Test
    fun theMinuteLootBannerShowsOnThePageAndOpensTheLoot() {
        val page = StartApp.launch(Intent(Intent.ACTION_VIEW, Uri.parse("sugarcosmetics://collections/lipsticks")))
        val banner = page.findViewById<View>(R.id.layout_loot_banner)
        assertEquals(View.VISIBLE, banner.visibility)

        // The click alone must start the loot page; the started intent is read below without the
        // page being run.
        banner.performClick()

        val loot = shadowOf(page).nextStartedActivity
        assertEquals("com.app.sugarcosmetics.MinuteLoot.MinuteLootActivity", loot.component?.className)
        // The content type travels as a string extra, so it is compared as the string "5".
        assertEquals("5", loot.getStringExtra(Constants.Intent.lootContentType))
    }

    @Test
    fun theLootPagesPayLinkDraftsTheRaidsAmountForTheGatewayWhichLeavesItUnpaid() {
        val asha = UserObject("asha.rao@example.com", null, null, "Asha", "Rao", Constants.LoginType.NORMAL, null, "7001", "9800000001")
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        // The customer is stored in both preference stores before the loot opens, so the pay link
        // can draft an order for a logged-in customer.
        SugarPreferences.putUserObject(app, asha)
        SugarPreferencesUser.putUserObject(app, asha)
        com.microsoft.clarity.j5.b.n(app)
        val loot = openLootFromTheCollection()

        // the raid's page is a web page (nothing renders here): its pay link is followed as a tap on it would be
        val web = loot.findViewById<android.webkit.WebView>(R.id.webview_loot)
        followLink(web, "https://raid.shop.example/pay")
        // Waits on the main looper until the loot page has started the next screen.
        backend.awaitMain { shadowOf(loot).peekNextStartedActivity() != null }

        val pay = shadowOf(loot).nextStartedActivity
        assertEquals("com.app.sugarcosmetics.juspay_Test.JusPayStatusActivity", pay.component?.className)
        // `single()` also checks that exactly one draft was created by following the link.
        val draft = backend.backend.state.getAsJsonArray("drafts").single().asJsonObject
        assertEquals(99.0, draft.get("amount").asDouble, 0.0) // the seed's raid amount, from Loot.json
        // Building the payment screen from the started intent shows it finishes at once when the
        // gateway leaves the draft unpaid.
        assertTrue(Robolectric.buildActivity(com.app.sugarcosmetics.juspay_Test.JusPayStatusActivity::class.java, pay).setup().get().isFinishing)
        assertEquals("awaiting_payment", draft.get("status").asString)
    }

    @Test
    fun theLootShuttersLinkSlidesItAwayAndShowsTheRaidsPage() {
        val loot = openLootFromTheCollection()

        // the shutter is a web page too: its link is followed as a tap on it would be
        val shutter = loot.findViewById<android.webkit.WebView>(R.id.webview_shutter)
        // The shutter covers the raid page when the loot opens.
        assertEquals(View.VISIBLE, shutter.visibility)
        followLink(shutter, "https://raid.shop.example/shutter")
        // One second of virtual time lets the shutter's delayed hide run before visibility is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(View.GONE, shutter.visibility)
        assertEquals(View.VISIBLE, loot.findViewById<View>(R.id.webview_loot).visibility)
    }

    @Test
    fun theFilterScreenReturnsItsChoiceAndThePageNarrowsToIt() {
        val page = StartApp.launch(Intent(Intent.ACTION_VIEW, Uri.parse("sugarcosmetics://collections/lipsticks")))
        page.findViewById<View>(R.id.button_filter).performClick()
        // The request intent is kept, so the result can be delivered back against it at the end of
        // the test.
        val asked = shadowOf(page).nextStartedActivityForResult
        // `visible()` attaches the window, so the options list lays out rows that can be found and
        // clicked.
        val filters = Robolectric.buildActivity(FiltersActivity::class.java, asked.intent).setup().visible().get()
        StartApp.settle()
        // Filtering keeps the order the texts were found in, so this checks both headers are shown
        // and in this order.
        assertEquals(listOf("Product type", "Availability"), StartApp.texts(filters).filter { it == "Product type" || it == "Availability" })
        val options = filters.findViewById<RecyclerView>(R.id.recycler_view_child)
        (0 until options.childCount).map { options.getChildAt(it) }
            .first { it.findViewById<CheckBox>(R.id.checkbox_filter).text == "Lip Balm" }.performClick()
        filters.findViewById<View>(R.id.button_done).performClick()
        val answer = shadowOf(filters).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(filters).resultCode)
        // The choice is returned as a serialized map from filter key to the chosen values.
        assertEquals(hashMapOf("product_type" to arrayListOf("Lip Balm")), answer.getSerializableExtra("filterHashMap"))

        // The filter result is handed back to the page as if the filter screen had closed, and the
        // page must reload with only the chosen product type.
        shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, answer)
        StartApp.settle()
        val texts = StartApp.texts(page)
        assertTrue(texts.toString(), texts.contains("Matte Lip Balm") && !texts.contains("Smudge Me Not Liquid Lipstick"))
        // The applied-count label has two spaces between the number and the word.
        assertTrue(texts.toString(), texts.contains("1  Applied"))
    }

    @Test
    fun theShadePickerOfACardOffersOnlyShadesInStockAndAddsTheChosenOneToTheBag() {
        val page = StartApp.launch(Intent(Intent.ACTION_VIEW, Uri.parse("sugarcosmetics://collections/lipsticks"))) as CollectionActivityV2
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // taps within a second of the last are ignored
        val card = page.findViewById<RecyclerView>(R.id.recycler_view_collection).getChildAt(0)
        val button = card.findViewById<TextView>(R.id.button)
        assertEquals("Select Shade", button.text)
        button.performClick()
        StartApp.settle()
        // The tap must open exactly one fragment, the shade sheet; its dialog window holds the
        // views.
        val sheet = (page.supportFragmentManager.fragments.single() as SelectShadesDialogFragment).dialog!!.window!!.decorView
        val shades = sheet.findViewById<RecyclerView>(R.id.recycler_view_shades)
        val addOrNotify = sheet.findViewById<TextView>(R.id.button_add_to_cart)
        shades.getChildAt(1).performClick() // 02 Tan Fan: none in stock
        assertEquals("NOTIFY ME", addOrNotify.text)
        shades.getChildAt(0).performClick() // 01 Brazen Raisin
        assertEquals("ADD TO BAG", addOrNotify.text)
        addOrNotify.performClick()
        StartApp.settle()
        // The backend must hold exactly one cart, and its lines are checked for the chosen
        // variant.
        val lines = backend.backend.state.getAsJsonObject("carts").entrySet().single().value.asJsonObject.getAsJsonArray("lines")
        assertEquals(1011L, lines.single().asJsonObject.get("variant_id").asLong)
        // The page's bag badge must also count the added item.
        assertEquals("1", page.findViewById<TextView>(R.id.text_view_bag_quantity).text)
    }

    @Test
    fun theKitChooserOffersTheKitsOptions() {
        val page = StartApp.launch(Intent(Intent.ACTION_VIEW, Uri.parse("sugarcosmetics://collections/kits"))) as CollectionActivityV2
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // taps within a second of the last are ignored
        val card = page.findViewById<RecyclerView>(R.id.recycler_view_collection).getChildAt(0)
        card.findViewById<TextView>(R.id.button).performClick()
        StartApp.settle()
        val chooser = page.supportFragmentManager.fragments.single() as ChooseProductItemsDialogFragment
        // The kit card's chooser is checked through its adapter's count, not the rows laid out.
        assertEquals(2, chooser.dialog!!.window!!.decorView.findViewById<RecyclerView>(R.id.recycler_view_kit_options).adapter?.itemCount)
        chooser.dismissNow() // closed, as a shopper would
    }

    @Test
    fun aGiftCardAddedFromItsCardRaisesThePagesBagCount() {
        val page = StartApp.launch(Intent(Intent.ACTION_VIEW, Uri.parse("sugarcosmetics://collections/kits"))) as CollectionActivityV2
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // taps within a second of the last are ignored
        // Card 1 of the kits page is the gift card.
        page.findViewById<RecyclerView>(R.id.recycler_view_collection).getChildAt(1).findViewById<TextView>(R.id.button).performClick()
        StartApp.settle()
        val sheet = (page.supportFragmentManager.fragments.single() as GiftCardDialogFragment).dialog!!.window!!.decorView
        // The recipient's name and email are filled in before the add button is tapped.
        sheet.findViewById<TextView>(R.id.edit_text_recipient_name).text = "Asha"
        sheet.findViewById<TextView>(R.id.edit_text_recipient_email).text = "asha.rao@example.com"
        sheet.findViewById<View>(R.id.button_add_to_cart).performClick()
        StartApp.settle()
        assertEquals("1", page.findViewById<TextView>(R.id.text_view_bag_quantity).text)
    }

    @Test
    fun aSortChosenOnThePageReordersItsGrid() {
        val page = StartApp.launch(Intent(Intent.ACTION_VIEW, Uri.parse("sugarcosmetics://collections/lipsticks")))
        page.findViewById<View>(R.id.button_sort).performClick()
        // The sort options are the TextView children of the parent of `layout_sort_main`; a child
        // of another type would fail the cast.
        val sorts = ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_sort_main).parent as android.view.ViewGroup
        (0 until sorts.childCount).map { sorts.getChildAt(it) as TextView }.first { it.text == "Price: low to high" }.performClick()
        StartApp.settle()
        val titles = StartApp.texts(page).filter { it == "Matte Lip Balm" || it == "Smudge Me Not Liquid Lipstick" }
        // Texts come in layout order, so after a low-to-high sort the balm must come before the
        // lipstick.
        assertEquals(listOf("Matte Lip Balm", "Smudge Me Not Liquid Lipstick"), titles)
        assertEquals("Price: low to high", page.findViewById<TextView>(R.id.text_view_sort_label).text)
    }

    @Test
    fun theHeartOfACardAsksAGuestToLogInAndWishesTheProductForACustomer() {
        var page = StartApp.launch(Intent(Intent.ACTION_VIEW, Uri.parse("sugarcosmetics://collections/lipsticks")))
        page.findViewById<RecyclerView>(R.id.recycler_view_collection).getChildAt(1).findViewById<View>(R.id.image_view_wish_list).performClick()
        // A guest's heart tap opens the login prompt instead of wishing.
        assertEquals(page.getString(R.string.title_login_for_addtowishlist), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.bs_pdp_msg).text)

        val user = UserObject("asha.rao@example.com", null, null, "Asha", "Rao", Constants.LoginType.NORMAL, null, "7001", "9800000001")
        SugarPreferences.putUserObject(page, user)
        SugarPreferencesUser.putUserObject(page, user)
        com.microsoft.clarity.j5.b.n(page)
        // The page is launched again after login, so it starts with the stored customer.
        page = StartApp.launch(Intent(Intent.ACTION_VIEW, Uri.parse("sugarcosmetics://collections/lipsticks")))
        page.findViewById<RecyclerView>(R.id.recycler_view_collection).getChildAt(1).findViewById<View>(R.id.image_view_wish_list).performClick()
        StartApp.settle()
        // Wishlists are keyed by customer id, so "7001" is the seeded customer's list.
        val wished = backend.backend.state.getAsJsonObject("wishlists").getAsJsonArray("7001")
        assertEquals(102L, wished.single().asJsonObject.get("product_id").asLong)
    }

    /** Opens the minute loot from the lipsticks collection's loot banner. */
    private fun openLootFromTheCollection(): com.app.sugarcosmetics.MinuteLoot.MinuteLootActivity {
        val page = StartApp.launch(Intent(Intent.ACTION_VIEW, Uri.parse("sugarcosmetics://collections/lipsticks")))
        page.findViewById<View>(R.id.layout_loot_banner).performClick()
        // The loot page is built from the banner's started intent and made visible, so its web
        // views are attached to a window.
        val loot = Robolectric.buildActivity(com.app.sugarcosmetics.MinuteLoot.MinuteLootActivity::class.java, shadowOf(page).nextStartedActivity).setup().visible().get()
        StartApp.settle()
        return loot
    }

    /** Follows a link of a web page (nothing renders here) as a tap on it would. */
    private fun followLink(web: android.webkit.WebView, url: String) {
        // The page's own WebViewClient is called directly with a stub main-frame GET request
        // carrying a gesture; its return value is ignored.
        web.webViewClient.shouldOverrideUrlLoading(web, object : android.webkit.WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    @Test
    fun theLootThankYouClockStopsAtZeroWhenTheLootTimeRunsOut() {
        val screen = lootThankYou().get()

        // The timer's two times differ by 1_003_000 − 1_000_000 = 3_000 ms, so ten seconds of idle
        // runs it out with time to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)) // the three seconds left, and more

        assertEquals("00", screen.binding!!.timer.secondsValue.text.toString())
        // A run-out clock shows "00" and keeps zero as the remaining time.
        assertEquals(0L, screen.remainingTime)
    }

    @Test
    fun theLootThankYouClockStopsWhenTheScreenIsClosed() {
        // The screen is destroyed right after setup, and the remaining time it held then is
        // recorded.
        val screen = lootThankYou().destroy().get()
        val shown = screen.remainingTime

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

        assertEquals(shown, screen.remainingTime) // no tick reached the closed screen
        // The recorded time is above zero, so a still-running clock would have changed it within
        // the ten seconds.
        assertTrue(shown!! > 0L)
    }

    @Test
    fun theLootPageClosedBeforeItsLootJsonArrivesDoesNotCrash() {
        val intent = Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), com.app.sugarcosmetics.MinuteLoot.MinuteLootStatusActivity::class.java)
            .putExtra(Constants.Intent.lootContentType, "6")
        // Only create and destroy run, so the loot answer requested during create comes back to a
        // destroyed screen.
        Robolectric.buildActivity(com.app.sugarcosmetics.MinuteLoot.MinuteLootStatusActivity::class.java, intent).create().destroy()

        StartApp.settle() // the Loot.json answer arrives after the screen is gone
    }

    /** The loot thank-you screen, set up with three seconds of loot time left. */
    private fun lootThankYou(): org.robolectric.android.controller.ActivityController<com.app.sugarcosmetics.MinuteLoot.MinuteLootStatusActivity> {
        val timer = com.app.sugarcosmetics.entity.placedorder.LootTimer("Ends in", "#FFFFFF", "#000000", "#FFFFFF", 1_003_000L, 1_000_000L)
        val cta = com.app.sugarcosmetics.entity.placedorder.LootCTA(arrayListOf("#000000", "#000000"), "Shop more", "#FFFFFF")
        val intent = Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), com.app.sugarcosmetics.MinuteLoot.MinuteLootStatusActivity::class.java)
            .putExtra(Constants.Bundle.thankYouOrder, com.app.sugarcosmetics.entity.placedorder.LootThankyou(logo = "https://cdn.example/raid/logo.json", timer = timer, cta = cta))
        return Robolectric.buildActivity(com.app.sugarcosmetics.MinuteLoot.MinuteLootStatusActivity::class.java, intent).setup()
    }

    @Test
    fun theKitChoosersHeartWishesTheKitForACustomer() = onSheet(0, customer = true) { sheet ->
        assertEquals(listOf(104L), heartTapped(sheet))
    }

    @Test
    fun aKitWhoseCompareAtPriceIsZeroShowsNoSaving() = onSheet(0, compareAt = "0") { sheet ->
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.text_view_save_percent).visibility)
    }

    @Test
    fun aKitWithNoCompareAtPriceOpensWithNoStruckPriceOrSaving() = onSheet(0, compareAt = "") { sheet ->
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.text_view_compare_at_price).visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.text_view_save_percent).visibility)
    }

    @Test
    fun aKitWithNoCompareAtPriceCanBeWished() = onSheet(0, compareAt = "", customer = true) { sheet ->
        val events = com.webengage.sdk.android.WebEngage.get().analytics().events.apply { clear() }
        assertEquals(listOf(104L), heartTapped(sheet))
        assertTrue(events.toString(), events.containsAll(listOf("i.k", "h.f"))) // its answer handled to the end: the add is reported
    }

    @Test
    fun theGiftCardSheetBindsTheClickedValueSoItsBagButtonShowsAndItsHeartWishesIt() = onSheet(1, customer = true) { sheet ->
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.button_add_to_cart).visibility)
        assertEquals(listOf(105L), heartTapped(sheet))
    }

    @Test
    fun aGiftCardWithNoCompareAtPriceOpensWithNoStruckPriceOrSaving() = onSheet(1, compareAt = "") { sheet ->
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.text_view_compare_at_price).visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.text_view_save_percent).visibility)
    }

    @Test
    fun aGiftCardWithNoCompareAtPriceCanBeWished() = onSheet(1, compareAt = "", customer = true) { sheet ->
        val events = com.webengage.sdk.android.WebEngage.get().analytics().events.apply { clear() }
        assertEquals(listOf(105L), heartTapped(sheet))
        assertTrue(events.toString(), events.containsAll(listOf("i.k", "h.f"))) // its answer handled to the end: the add is reported
    }

    @Test
    fun aGiftCardWhoseCompareAtPriceIsZeroShowsNoSaving() = onSheet(1, compareAt = "0") { sheet ->
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.text_view_save_percent).visibility)
    }

    @Test
    fun aSecondPageOpensItsOwnKitChooserWhileTheFirstPagesIsOpen() = onSheet(0) { first ->
        onSheet(0) { second -> assertTrue(first !== second) }
    }

    @Test
    fun aSecondPageOpensItsOwnGiftCardSheetWhileTheFirstPagesIsOpen() = onSheet(1) { first ->
        onSheet(1) { second -> assertTrue(first !== second) }
    }

    @Test
    fun aMembersGiftCardSheetShowsNoMemberPriceLeftFromADiscountedCardOpenedBefore() {
        val giftCard = backend.backend.state.getAsJsonArray("products").map { it.asJsonObject }.single { it.get("id").asLong == 105L }
        // A deep copy of the seeded member config with its state set to member, so the seed itself
        // is left unchanged.
        val member = com.google.gson.JsonObject().apply { add("cv", backend.backend.state.getAsJsonObject("cv_master").deepCopy().apply { addProperty("memberState", "member") }) }
        val before = com.app.sugarcosmetics.AppStore.MasterConfig.masterResBody
        // The master config is shared app-wide, so it is swapped in here and put back in `finally`
        // even if an assertion fails.
        com.app.sugarcosmetics.AppStore.MasterConfig.masterResBody = com.google.gson.Gson().fromJson(member, com.app.sugarcosmetics.entity.VellvetteMasterResBody::class.java)
        try {
            giftCard.addProperty("tags", "gift_card,CV_DISCOUNT:10")
            // The gift card opens first with a discount tag, which gives a member price.
            onSheet(1) { sheet -> assertEquals("₹900", sheet.findViewById<TextView>(R.id.text_view_member_price).text.toString()) }
            giftCard.addProperty("tags", "gift_card")
            // It then opens without the discount tag; an empty member price shows nothing was
            // carried over from the first sheet.
            onSheet(1) { sheet -> assertEquals("", sheet.findViewById<TextView>(R.id.text_view_member_price).text.toString()) }
        } finally {
            com.app.sugarcosmetics.AppStore.MasterConfig.masterResBody = before
        }
    }

    @Test
    fun aCardsHeartTappedAgainTakesTheOnlyWishedProductOffTheWishlist() {
        // The events returned are only those sent from the second tap on, so they cover the
        // removal.
        val events = wishThenUnwishTheBalm()
        assertEquals(emptyList<Long>(), wished())
        assertTrue(events.toString(), events.containsAll(listOf("i.G1", "h.w0"))) // its answer handled to the end: the removal is reported
    }

    @Test
    fun anUnwishAnsweredWhileTheStoreHoldsNoWishlistIdsIsHandled() {
        val events = wishThenUnwishTheBalm {
            com.app.sugarcosmetics.AppStore.ItemStore.items = null // meanwhile another screen's wishlist-ids fetch came back without ids
        }
        assertTrue(events.toString(), events.containsAll(listOf("i.G1", "h.w0"))) // its answer handled to the end: the removal is reported
    }

    /** Taps the balm card's heart twice, running [beforeTheAnswer] before the second tap is answered; the events sent from the second tap on. */
    private fun wishThenUnwishTheBalm(beforeTheAnswer: () -> Unit = {}): List<String> {
        val heart = balmHeartForACustomer()
        // The first tap wishes the balm and is allowed to finish before the event list is cleared.
        heart.performClick()
        StartApp.settle()
        // `apply` returns the analytics list itself, so events recorded after this clear still
        // appear in the returned list.
        val events = com.webengage.sdk.android.WebEngage.get().analytics().events.apply { clear() }
        heart.performClick()
        // This hook runs after the second tap is sent but before its answer is handled, so the
        // answer meets whatever state it leaves.
        beforeTheAnswer()
        StartApp.settle()
        return events
    }

    /** The heart of the lipsticks page's Matte Lip Balm card, for the logged-in seeded customer. */
    private fun balmHeartForACustomer(): View {
        // The wishlist ids are shared across tests, so they are reset to an empty list.
        com.app.sugarcosmetics.AppStore.ItemStore.items = ArrayList() // as on a fresh start: no wishlist ids kept by an earlier test
        val asha = UserObject("asha.rao@example.com", null, null, "Asha", "Rao", Constants.LoginType.NORMAL, null, "7001", "9800000001")
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        SugarPreferences.putUserObject(app, asha)
        SugarPreferencesUser.putUserObject(app, asha)
        com.microsoft.clarity.j5.b.n(app)
        val page = StartApp.launch(Intent(Intent.ACTION_VIEW, Uri.parse("sugarcosmetics://collections/lipsticks")))
        // Child 1 of the lipsticks grid is the Matte Lip Balm card.
        return page.findViewById<RecyclerView>(R.id.recycler_view_collection).getChildAt(1).findViewById(R.id.image_view_wish_list)
    }

    /**
     * Opens the sheet of the kits page's card at position (0: the kit, 1: the gift card), its
     * product's compare-at price set to compareAt when given, for a logged-in customer when asked;
     * runs check on it and closes it.
     */
    private fun onSheet(position: Int, compareAt: String? = null, customer: Boolean = false, check: (View) -> Unit) {
        // The wishlist ids are reset here too, so one sheet's wishes don't leak into the next.
        com.app.sugarcosmetics.AppStore.ItemStore.items = ArrayList() // as on a fresh start: no wishlist ids kept by an earlier test
        if (compareAt != null) {
            // Ids 104 and 105 belong to the kits page's cards 0 and 1. The seed's first variant is
            // changed before the page launches, so the page loads the new compare-at price.
            val product = backend.backend.state.getAsJsonArray("products").map { it.asJsonObject }.single { it.get("id").asLong == 104L + position }
            product.getAsJsonArray("variants")[0].asJsonObject.addProperty("compare_at_price", compareAt)
        }
        if (customer) {
            val asha = UserObject("asha.rao@example.com", null, null, "Asha", "Rao", Constants.LoginType.NORMAL, null, "7001", "9800000001")
            val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
            SugarPreferences.putUserObject(app, asha)
            SugarPreferencesUser.putUserObject(app, asha)
            com.microsoft.clarity.j5.b.n(app)
        }
        val page = StartApp.launch(Intent(Intent.ACTION_VIEW, Uri.parse("sugarcosmetics://collections/kits"))) as CollectionActivityV2
        // The tap that opens the sheet is kept clear of the page's one-second tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // taps within a second of the last are ignored
        page.findViewById<RecyclerView>(R.id.recycler_view_collection).getChildAt(position).findViewById<TextView>(R.id.button).performClick()
        try {
            StartApp.settle()
            // The sheet must be the page's only fragment, which also fails the test if the tap
            // opened nothing.
            val sheet = page.supportFragmentManager.fragments.single() as androidx.fragment.app.DialogFragment
            check(sheet.dialog!!.window!!.decorView)
        } finally {
            // The page's sheets are dismissed even when `check` throws, so a failed check leaves
            // no sheet open for a nested or later call.
            page.supportFragmentManager.fragments.forEach { (it as? androidx.fragment.app.DialogFragment)?.dismissNow() }
        }
    }

    /** Taps the sheet's heart and gives the wishlist it leaves. */
    private fun heartTapped(sheet: View): List<Long>? {
        sheet.findViewById<View>(R.id.button_wish_list).performClick()
        StartApp.settle()
        // The wishlist is read from the backend after the tap's answer has settled.
        return wished()
    }

    /** The product ids on the logged-in customer's wishlist, as the backend holds it. */
    private fun wished() = backend.backend.state.getAsJsonObject("wishlists")?.getAsJsonArray("7001")?.map { it.asJsonObject.get("product_id").asLong }
}
