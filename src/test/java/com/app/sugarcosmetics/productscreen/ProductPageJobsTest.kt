/*
 * Robolectric tests of the requests ProductFragment makes beyond loading the product: delivery
 * check, similar products, reviews, free-gift event, notify-me, wishlist, loot timer, cart adds,
 * login prompts, and the screens the page opens. Each test seeds backend.state before opening the
 * page, because the page reads that state while it loads. Tests then drive views on the binding
 * and wait in awaitMain for either a view change or an entry in backend.log. signIn writes the
 * user into both preference stores and calls j5.b.n, and after each test j5.b.h(null) is called.
 */
package com.app.sugarcosmetics.productscreen

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.core.BackendRule
import com.app.sugarcosmetics.productscreen.fragments.ProductFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The product page's own requests: the delivery check of a pincode and the similar products. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductPageApplication::class)
class ProductPageJobsTest {
    @get:Rule val server = BackendRule()

    /**
     * Runs after every test, pass or fail.
     */
    @org.junit.After
    fun forgetSession() = com.microsoft.clarity.j5.b.h(null)

    /**
     * Each call builds a new host activity, so a test may open several pages, and each one loads
     * its state from the backend afresh.
     */
    private fun openPage(handle: String): ProductFragment {
        val host = Robolectric.buildActivity(ProductPageHost::class.java).setup().get()
        com.app.sugarcosmetics.StartApp.online(host)
        val fragment = ProductFragment()
        fragment.arguments = Bundle().apply { putString(Constants.Bundle.handle, handle) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        server.awaitMain { fragment.fragmentProductBinding.T() != null }
        return fragment
    }

    @Test
    fun deliveryCheckAnswersForAServedPincodeAndRefusesOthers() {
        val details = openPage("smudge-me-not-liquid-lipstick").fragmentProductBinding.x0

        // A two-digit pincode makes z0 visible straight after the click, without any wait.
        details.Q.setText("12")
        details.p1.performClick()
        assertEquals(View.VISIBLE, details.z0.visibility)

        // 999999 does reach the backend as "POST product/delivery-check", and after the answer and
        // a 200 ms idle, q1 is still empty.
        details.Q.setText("999999")
        details.p1.performClick()
        server.awaitMain { server.backend.log.contains("POST product/delivery-check") }
        server.idleFor(200)
        assertEquals("", details.q1.text.toString())

        // For 411001, q1 reads "Delivery by", a three-letter weekday, a day number, a three-letter
        // month and "to Pune", and z0 is hidden again. The regex leaves the date open because it
        // depends on the day the test runs.
        details.Q.setText("411001")
        details.p1.performClick()
        server.awaitMain { details.q1.text.isNotEmpty() }
        assertTrue(details.q1.text.toString(), details.q1.text.matches(Regex("Delivery by \\w{3}, \\d+ \\w{3} to Pune")))
        assertEquals(View.GONE, details.z0.visibility)
    }

    @Test
    fun similarProductsOfTheCollectionShow() {
        val page = openPage("smudge-me-not-liquid-lipstick")
        val section = page.fragmentProductBinding.x0.layoutSimilarProducts
        // Similar products arrive after the page loads, so the wait is on the section gaining
        // children.
        server.awaitMain { section.childCount > 0 }

        assertEquals(View.VISIBLE, section.visibility)
        // One similar product, Matte Lip Balm, is shown as a TextView child of the section.
        assertEquals(listOf("Matte Lip Balm"), (0 until section.childCount).map { (section.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun reviewsOfTheProductsShadesShowWithTheirAverage() {
        // Two reviews are seeded: a rating of 4 for this product's SKU-1012, and a rating of 1 for
        // product 102.
        server.backend.state.add("reviews", com.google.gson.JsonParser.parseString(
            """[{"review_id": 1, "customer_id": 9, "product_id": 101, "sku": "SKU-1012", "rating": 4, "title": "Stays on", "description": "All day"},
               {"review_id": 2, "customer_id": 8, "product_id": 102, "sku": "SKU-1021", "rating": 1, "title": "Other product"}]"""))
        val details = openPage("smudge-me-not-liquid-lipstick").fragmentProductBinding.x0
        server.awaitMain { details.K0.visibility == View.VISIBLE }

        // Only the review of this product counts. One review rated 4 gives "4.0 · 1 Reviews"; if
        // the product 102 review were included, the average would be 2.5 over 2 reviews.
        assertEquals("4.0 · 1 Reviews", details.textReviewSummary.text.toString())
        // A review row joins its title and description with a newline.
        assertEquals("Stays on\nAll day", (details.reviewList.getChildAt(0) as TextView).text.toString())
        assertEquals(1, details.reviewList.childCount)
        assertEquals(View.GONE, details.L.visibility)
    }

    @Test
    fun signedInCustomerIsNotifiedOfAShadeOutOfStock() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // The user is written only to SugarPreferencesUser, without the other steps of signIn.
        val user = com.app.sugarcosmetics.local_storage.UserObject("asha.rao@example.com", null, null, "Asha", "Rao", Constants.LoginType.NORMAL, null, "7001", "9800000001")
        com.app.sugarcosmetics.local_storage.SugarPreferencesUser.putUserObject(context, user)
        val page = openPage("smudge-me-not-liquid-lipstick")
        assertEquals(View.GONE, page.fragmentProductBinding.buttonNotifyMe.visibility)
        val shades = page.fragmentProductBinding.layoutShades
        // Shades are listed in variant order, one TextView each.
        assertEquals(listOf("01 Brazen Raisin", "02 Tan Fan"), (0 until shades.childCount).map { (shades.getChildAt(it) as TextView).text.toString() })
        // Tapping the second shade, 1012, shows the notify-me button and disables add to bag.
        shades.getChildAt(1).performClick()
        server.idleFor(100)
        assertEquals(View.VISIBLE, page.fragmentProductBinding.buttonNotifyMe.visibility)
        assertEquals(false, page.fragmentProductBinding.buttonAddToCart.isEnabled)

        page.fragmentProductBinding.buttonNotifyMe.performClick()
        // The notify request ends in a toast, so the wait is for any toast to exist.
        server.awaitMain { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }

        assertEquals("We will let you know when Smudge Me Not Liquid Lipstick is back", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // single() fails unless exactly one notify request was stored; it carries the user's email
        // and the shade's title.
        val asked = server.backend.state.getAsJsonArray("notify_requests").single().asJsonObject
        assertEquals("asha.rao@example.com", asked.get("email").asString)
        assertEquals("02 Tan Fan", asked.get("variant_title").asString)
    }

    @Test
    fun freeGiftIconShowsOnlyWhileTheEventRuns() {
        // While the seeded event runs, Y becomes visible once the free-event answer arrives.
        val icon = openPage("smudge-me-not-liquid-lipstick").fragmentProductBinding.Y
        server.awaitMain { icon.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, icon.visibility)

        // Moves the event's end into the past, then opens a second page.
        server.backend.state.getAsJsonObject("free_event").addProperty("ends", "2020-01-01T00:00:00Z")
        val later = openPage("smudge-me-not-liquid-lipstick").fragmentProductBinding.Y
        // The second page sends a second "POST free-event". Waiting for a count of 2 ensures the
        // check reads the new answer, and the extra 200 ms idle lets the view update.
        server.awaitMain { server.backend.log.count { it == "POST free-event" } == 2 }
        server.idleFor(200)
        assertEquals(View.GONE, later.visibility)
    }

    @Test
    fun signedInCustomerSeesTheWishedShadeAndTogglesIt() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val user = com.app.sugarcosmetics.local_storage.UserObject("asha.rao@example.com", null, null, "Asha", "Rao", Constants.LoginType.NORMAL, null, "7001", "9800000001")
        com.app.sugarcosmetics.local_storage.SugarPreferences.putUserObject(context, user)
        com.app.sugarcosmetics.local_storage.SugarPreferencesUser.putUserObject(context, user)
        com.microsoft.clarity.j5.b.n(context)
        // Customer 7001's wishlist already holds variant 1011, so the button starts as Wishlisted.
        server.backend.state.add("wishlists", com.google.gson.JsonParser.parseString("""{"7001": [{"product_id": 101, "variant_id": 1011}]}"""))
        val button = openPage("smudge-me-not-liquid-lipstick").fragmentProductBinding.buttonWishlist
        // Reads the variant ids currently in customer 7001's wishlist from backend state.
        val wished = { server.backend.state.getAsJsonObject("wishlists").getAsJsonArray("7001").map { it.asJsonObject.get("variant_id").asLong } }
        server.awaitMain { button.text.toString() == "Wishlisted" }
        assertEquals("Wishlisted", button.text.toString())

        // The first tap removes 1011 and leaves an empty list; the second tap puts it back.
        button.performClick()
        server.awaitMain { button.text.toString() == "Add to wishlist" }
        assertEquals(emptyList<Long>(), wished())

        button.performClick()
        server.awaitMain { button.text.toString() == "Wishlisted" }
        assertEquals(listOf(1011L), wished())
    }

    @Test
    fun similarProductPickedGoesIntoTheBag() {
        val page = openPage("smudge-me-not-liquid-lipstick")
        val section = page.fragmentProductBinding.x0.layoutSimilarProducts
        server.awaitMain { section.childCount > 0 }

        section.getChildAt(0).performClick()
        // The wait ends when isSimilarFlow turns false; by then i1 reads 1 and totalLiveData holds
        // a value.
        server.awaitMain { !page.isSimilarFlow }
        assertEquals("1", page.fragmentProductBinding.i1.text.toString())
        assertTrue(page.totalLiveData?.value != null)
    }
    /**
     * Makes the customer signed in for the page: the same user goes into both preference stores,
     * then j5.b.n runs on the application.
     */
    private fun signIn() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val user = com.app.sugarcosmetics.local_storage.UserObject("asha.rao@example.com", null, null, "Asha", "Rao", Constants.LoginType.NORMAL, null, "7001", "9800000001")
        com.app.sugarcosmetics.local_storage.SugarPreferences.putUserObject(context, user)
        com.app.sugarcosmetics.local_storage.SugarPreferencesUser.putUserObject(context, user)
        com.microsoft.clarity.j5.b.n(context)
    }

    /**
     * Maps variant id to quantity for the cart stored under owner. A missing carts object, cart or
     * lines array gives an empty map rather than throwing.
     */
    private fun bag(owner: String): Map<Long, Int> = server.backend.state.getAsJsonObject("carts")?.getAsJsonObject(owner)?.getAsJsonArray("lines")
        ?.associate { it.asJsonObject.get("variant_id").asLong to it.asJsonObject.get("quantity").asInt }.orEmpty()

    @Test
    fun theMinuteLootOfferShowsWithTheCustomersTimeLeft() {
        signIn()
        val now = System.currentTimeMillis()
        // The timer is keyed "c" followed by customer id 7001 and runs from now to now plus
        // 600,000 ms, which is 10 minutes.
        server.backend.state.add("loot_timers", com.google.gson.JsonParser.parseString("""{"c7001": {"start_time": $now, "end_time": ${now + 600_000}}}"""))
        val page = openPage("smudge-me-not-liquid-lipstick")
        server.awaitMain { page.fragmentProductBinding.layoutLootBanner.visibility == View.VISIBLE }

        val timer = page.fragmentProductBinding.lootTimer
        // The three timer fields read 00, 00 and 09. The test depends on the banner being drawn
        // shortly after now was taken, and the banner is fetched with "POST loot/banner".
        assertEquals(listOf("00", "00", "09"), listOf(timer.B, timer.D, timer.F).map { it.text.toString() })
        assertTrue(server.backend.log.contains("POST loot/banner"))
    }

    @Test
    fun aCustomersShadeGiftCardAndSingleAddsGoToTheirOwnBagWhoseCountShowsOnOpening() {
        signIn()
        // Customer cart c7001 already holds two of variant 1031, so the count reads 2 when the
        // page opens.
        server.backend.state.add("carts", com.google.gson.JsonParser.parseString("""{"c7001": {"lines": [{"product_id": 103, "variant_id": 1031, "quantity": 2}]}}"""))
        val shade = openPage("smudge-me-not-liquid-lipstick")
        server.awaitMain { shade.fragmentProductBinding.i1.text.toString() == "2" }

        shade.fragmentProductBinding.buttonAddToCart.performClick()
        server.awaitMain { shade.fragmentProductBinding.i1.text.toString() == "3" }
        // Each page opens in a new host and its count reads 3, then 4, then 5. So the count shown
        // on opening comes from the stored cart, not from the earlier page's view.
        val gift = openPage("gift-card")
        gift.fragmentProductBinding.buttonAddToCart.performClick()
        server.awaitMain { gift.fragmentProductBinding.i1.text.toString() == "4" }
        val single = openPage("matte-lip-balm")
        single.fragmentProductBinding.buttonAddToCart.performClick()
        server.awaitMain { single.fragmentProductBinding.i1.text.toString() == "5" }

        // The shade adds 1011, and the gift card and the single-variant balm add 1051 and 1021
        // between them, each one line next to the seeded two of 1031.
        assertEquals(mapOf(1031L to 2, 1011L to 1, 1051L to 1, 1021L to 1), bag("c7001"))
        // No other cart key, such as a guest one, gains lines, so every add went to the customer's
        // cart.
        assertEquals(listOf("c7001"), server.backend.state.getAsJsonObject("carts").keySet().filter { bag(it).isNotEmpty() })
    }

    @Test
    fun aGuestsHeartOnAllShadesAsksToLogInAndTheLoginComesBackThere() {
        val page = openPage("smudge-me-not-liquid-lipstick")
        // The guest taps all shades. The shades screen is built from the requested intent and made
        // visible so its dialog can show, and the heart there opens a sheet whose done button
        // starts login for a result.
        page.fragmentProductBinding.buttonAllShades.performClick()
        val asked = shadowOf(page.requireActivity()).nextStartedActivityForResult
        val shades = Robolectric.buildActivity(com.app.sugarcosmetics.productscreen.activity.SwatchesShadeActivity::class.java, asked.intent).setup().visible().get()
        shades.findViewById<View>(com.app.sugarcosmetics.R.id.button_wish_list).performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(com.app.sugarcosmetics.R.id.bs_pdp_done).performClick()
        val login = shadowOf(shades).nextStartedActivityForResult
        assertEquals(com.app.sugarcosmetics.login.login_flow_v2.OTPActivity::class.java.name, login.intent.component?.className)
        // The login reports back under the product screen's request code and carries the proceed
        // flag, whose value is its own key.
        assertEquals(Constants.RequestCode.productScreenActivity, login.requestCode)
        assertEquals(Constants.Activity.proceedToPreviousScreenAfterLogin, login.intent.getStringExtra(Constants.Activity.proceedToPreviousScreenAfterLogin))
    }

    @Test
    fun aGuestsHeartOnThePageAsksToLogInAndSendsNothing() {
        val page = openPage("matte-lip-balm")
        page.fragmentProductBinding.buttonWishlist.performClick()
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // The sheet shows the login-for-wishlist prompt, and its done button starts login for a
        // result.
        assertEquals(page.getString(com.app.sugarcosmetics.R.string.title_login_for_addtowishlist), sheet.findViewById<TextView>(com.app.sugarcosmetics.R.id.bs_pdp_msg).text.toString())
        sheet.findViewById<View>(com.app.sugarcosmetics.R.id.bs_pdp_done).performClick()
        val login = shadowOf(page.requireActivity()).nextStartedActivityForResult
        assertEquals(com.app.sugarcosmetics.login.login_flow_v2.OTPActivity::class.java.name, login.intent.component?.className)
        assertEquals(Constants.RequestCode.productScreenActivity, login.requestCode)
        // Nothing containing "wishlist/add" reached the backend log.
        assertTrue(server.backend.log.none { it.contains("wishlist/add") })
    }

    @Test
    fun allShadesTheKitsBuilderAllReviewsAndTheReviewPhotosOpenWithTheProduct() {
        // One review for SKU-1011 with one image path, so the photo entry has something to open.
        server.backend.state.add("reviews", com.google.gson.JsonParser.parseString(
            """[{"review_id": 1, "customer_id": 9, "product_id": 101, "sku": "SKU-1011", "rating": 5, "title": "Rich", "imageURL": ["images/r1.png"]}]"""))
        val page = openPage("smudge-me-not-liquid-lipstick")
        val host = page.requireActivity()
        // Uses the same K0 wait as the reviews test before the review buttons are used.
        server.awaitMain { page.fragmentProductBinding.x0.K0.visibility == View.VISIBLE }

        page.fragmentProductBinding.buttonAllShades.performClick()
        val shades = shadowOf(host).nextStartedActivityForResult
        assertEquals(com.app.sugarcosmetics.productscreen.activity.SwatchesShadeActivity::class.java.name, shades.intent.component!!.className)
        assertEquals(Constants.RequestCode.requestCode, shades.requestCode)
        // The product reaches the shades screen through the static ProductHolder, not the intent;
        // only the clicked variant 1011 travels as an extra.
        assertEquals("smudge-me-not-liquid-lipstick", com.app.sugarcosmetics.productscreen.activity.SwatchesShadeActivity.ProductHolder.product?.handle)
        assertEquals(1011L, shades.intent.getParcelableExtra<com.app.sugarcosmetics.entity.home.Variants>(Constants.Intent.clicked_Variant)?.id)

        page.fragmentProductBinding.x0.buttonAllReviews.performClick()
        val reviews = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(com.app.sugarcosmetics.review.activity.AllReviewActivity::class.java.name, reviews.component!!.className)
        // The all-reviews screen and the photos screen both get the SKUs of every shade, SKU-1011
        // and SKU-1012.
        assertEquals(listOf("SKU-1011", "SKU-1012"), reviews.getParcelableExtra<com.app.sugarcosmetics.entity.product.Product>(Constants.Bundle.product)?.variants?.map { it.sku })

        page.fragmentProductBinding.x0.y0.performClick()
        val photos = shadowOf(host).nextStartedActivity
        assertEquals(com.app.sugarcosmetics.review.activity.AllPhotosActivity::class.java.name, photos.component!!.className)
        assertEquals(listOf("SKU-1011", "SKU-1012"), photos.getStringArrayListExtra(Constants.Bundle.skuList))

        // A kit's button reads "Build your kit" and opens ChooseProductActivity with product id
        // 104 instead of adding. The log shows no "POST cart/add" from any step of this test.
        val kit = openPage("lip-kit")
        assertEquals("Build your kit", kit.fragmentProductBinding.buttonAddToCart.text.toString())
        kit.fragmentProductBinding.buttonAddToCart.performClick()
        val builder = shadowOf(kit.requireActivity()).nextStartedActivityForResult.intent
        assertEquals(com.app.sugarcosmetics.productscreen.activity.ChooseProductActivity::class.java.name, builder.component!!.className)
        assertEquals(104L, builder.getLongExtra(Constants.Intent.productID, 0))
        assertTrue(server.backend.log.none { it == "POST cart/add" })
    }

    @Test
    fun theSeededCustomerIsHandedTheReviewFormOfTheProductTheyReceived() {
        signIn()
        val page = openPage("smudge-me-not-liquid-lipstick")
        // The tap waits for the backend before the feedback screen starts, which then carries
        // product 101 and the first shade's SKU.
        page.fragmentProductBinding.x0.buttonWriteReview.performClick()
        server.awaitMain { shadowOf(page.requireActivity()).peekNextStartedActivity() != null }
        val intent = shadowOf(page.requireActivity()).nextStartedActivity

        assertEquals(com.app.sugarcosmetics.productscreen.activity.ShareYourFeedBackActivity::class.java.name, intent.component!!.className)
        assertEquals(101L, intent.getParcelableExtra<com.app.sugarcosmetics.entity.review.ReviewRequest>(Constants.Bundle.review)?.product_id)
        assertEquals("SKU-1011", intent.getStringExtra("sku"))
    }
    @Test
    fun theCustomersOwnReviewIsHandedToTheEditFormAndDeletedFromThePage() {
        signIn()
        // The seeded review belongs to customer 7001, the one signed in, so the page treats it as
        // the customer's own.
        server.backend.state.add("reviews", com.google.gson.JsonParser.parseString(
            """[{"review_id": 1, "customer_id": 7001, "product_id": 101, "sku": "SKU-1011", "rating": 4, "title": "Lovely"}]"""))
        val page = openPage("smudge-me-not-liquid-lipstick")
        val own = page.fragmentProductBinding.x0
        server.awaitMain { own.Q0.visibility == View.VISIBLE }

        // Edit passes the customer's review, review_id 1, as a parcelable extra.
        own.buttonEditReview.performClick()
        val edit = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(com.app.sugarcosmetics.productscreen.activity.EditShareYourFeedBackActivity::class.java.name, edit.component!!.className)
        assertEquals(1L, edit.getParcelableExtra<com.app.sugarcosmetics.entity.review.CustomerReview>(Constants.Bundle.review)?.review_id)

        // Delete removes the review from backend state and hides Q0 again.
        own.buttonDeleteReview.performClick()
        server.awaitMain { own.Q0.visibility == View.GONE }
        assertTrue(server.backend.state.getAsJsonArray("reviews").isEmpty)
    }
}
