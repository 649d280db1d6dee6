/*
 * Drives the product page's secondary screens under Robolectric against the backend that the
 * BackendRule holds. Each test seeds that backend's JSON state, builds one activity with the
 * extras it reads, clicks real views, and then checks three things: what the views show, what the
 * next started activity or result intent carries, and which requests the backend logged. The
 * @Before hook runs StartApp.online first. The review tests also first store the seeded customer
 * through SugarPreferences. Every RecyclerView is measured and laid out by hand before its view
 * holders are looked up, because without a layout pass findViewHolderForAdapterPosition finds none
 * and the following !! throws.
 */
package com.app.sugarcosmetics.productscreen

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import android.app.Activity
import android.widget.TextView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.VirtualTryOn.VirtualTryOnActivity
import com.app.sugarcosmetics.entity.addtocart.ProductOptionsKit
import com.app.sugarcosmetics.entity.home.Variants
import com.app.sugarcosmetics.entity.product.SugarOptions
import com.app.sugarcosmetics.entity.review.ReviewRequest
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.UserObject
import com.app.sugarcosmetics.productscreen.activity.ChooseProductActivity
import com.app.sugarcosmetics.productscreen.activity.ShareYourFeedBackActivity
import com.app.sugarcosmetics.productscreen.activity.SwatchesShadeActivity
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.core.BackendRule
import com.app.sugarcosmetics.review.activity.AllPhotoSliderActivity
import com.app.sugarcosmetics.review.activity.AllPhotosActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The product page's other screens: shade picker, kit builder, review form, review photo grid, web try-on. */
@RunWith(RobolectricTestRunner::class)
class ProductScreensTest {
    /**
     * backend.state is the JSON object the tests seed and read back, for example its "reviews"
     * array. backend.log is the list of requests made, as strings such as "POST cart/add", which
     * the tests check with contains or none.
     */
    @get:Rule val server = BackendRule()

    @Before
    fun online() = com.app.sugarcosmetics.StartApp.online(ApplicationProvider.getApplicationContext<Context>())

    /**
     * Builds one review in the JSON shape the tests seed. customer_id is 100 plus the id, so
     * review 3 belongs to customer 103. rating is fixed at 5 unless a caller overwrites it.
     * imageURL is a one-element array, and it is left out entirely when image is null.
     */
    private fun review(id: Int, sku: String, image: String?) = JsonObject().apply {
        addProperty("review_id", id); addProperty("customer_id", 100 + id); addProperty("sku", sku)
        addProperty("rating", 5); addProperty("first_name", "Asha"); addProperty("title", "Lovely")
        if (image != null) add("imageURL", com.google.gson.JsonArray().apply { add(image) })
    }

    @Test
    fun photoGridShowsTheReviewPhotosOfItsSkusAndOpensTheSliderAtThePickedOne() {
        // Four reviews: photos a.png and b.png under the two SKUs passed in skuList, one review
        // with no photo under SKU-1011, and a photo under SKU-1021, which is not in skuList. The
        // grid must therefore hold exactly two images.
        val reviews = com.google.gson.JsonArray()
        reviews.add(review(1, "SKU-1011", "https://img.test/a.png"))
        reviews.add(review(2, "SKU-1011", null))
        reviews.add(review(3, "SKU-1012", "https://img.test/b.png"))
        reviews.add(review(4, "SKU-1021", "https://img.test/other.png"))
        server.backend.state.add("reviews", reviews)
        val intent = Intent(ApplicationProvider.getApplicationContext(), AllPhotosActivity::class.java)
            .putExtra(Constants.Bundle.title, "Smudge Me Not Liquid Lipstick")
            .putStringArrayListExtra(Constants.Bundle.skuList, arrayListOf("SKU-1011", "SKU-1012"))
        val activity = Robolectric.buildActivity(AllPhotosActivity::class.java, intent).setup().visible().get()
        // Waits until the grid has an adapter before imageUrls or any view holder is read.
        server.awaitMain { activity.binding.rvAllPhotos.adapter != null }

        assertEquals("Smudge Me Not Liquid Lipstick", activity.binding.toolbar.tvTitle.text.toString())
        // b.png comes before a.png, which is the reverse of the order the reviews were seeded.
        // other.png from SKU-1021 is absent. The assertion pins both the SKU filtering and this
        // order.
        assertEquals(listOf("https://img.test/b.png", "https://img.test/a.png"), activity.imageUrls)
        activity.binding.rvAllPhotos.measure(0, 0); activity.binding.rvAllPhotos.layout(0, 0, 1080, 1920)
        // Position 1 is therefore a.png. The slider must receive it as the selected image,
        // together with the full imageUrls list.
        activity.binding.rvAllPhotos.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AllPhotoSliderActivity::class.java.name, next.component!!.className)
        assertEquals("https://img.test/a.png", next.getStringExtra(Constants.Bundle.selectedImageReview))
        assertEquals(activity.imageUrls, next.getStringArrayListExtra(Constants.Bundle.allImageReview))
    }

    @Test
    fun photoGridHandsTheProductTitleToTheSlider() {
        // One review with a photo is enough here, because only the title extra is followed from
        // the grid to the slider.
        server.backend.state.add("reviews", com.google.gson.JsonArray().apply { add(review(1, "SKU-1011", "https://img.test/a.png")) })
        val intent = Intent(ApplicationProvider.getApplicationContext(), AllPhotosActivity::class.java)
            .putExtra(Constants.Bundle.title, "Smudge Me Not Liquid Lipstick")
            .putStringArrayListExtra(Constants.Bundle.skuList, arrayListOf("SKU-1011"))
        val activity = Robolectric.buildActivity(AllPhotosActivity::class.java, intent).setup().visible().get()
        server.awaitMain { activity.binding.rvAllPhotos.adapter != null }
        activity.binding.rvAllPhotos.measure(0, 0); activity.binding.rvAllPhotos.layout(0, 0, 1080, 1920)
        activity.binding.rvAllPhotos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertEquals("Smudge Me Not Liquid Lipstick", shadowOf(activity).nextStartedActivity.getStringExtra(Constants.Bundle.title))
    }

    @Test
    fun allReviewsCountsAReviewUnderItsOwnStars() {
        // The review's rating is overwritten from 5 to 4, so the four-star count must become "1"
        // and the two-star count, which has no reviews, must stay "0".
        server.backend.state.add("reviews", com.google.gson.JsonArray().apply { add(review(1, "SKU-1011", null).apply { addProperty("rating", 4) }) })
        // The variants' skus become "SKU-" plus their id, giving SKU-1011 and SKU-1012. The first
        // matches both the review and the "sku" extra.
        val product = com.app.sugarcosmetics.entity.product.Product(id = 101, title = "Smudge Me Not Liquid Lipstick", variants = ArrayList(lipsticks.map { it.copy(sku = "SKU-" + it.id) }))
        val intent = Intent(ApplicationProvider.getApplicationContext(), com.app.sugarcosmetics.review.activity.AllReviewActivity::class.java)
            .putExtra(Constants.Bundle.product, product).putExtra(Constants.Bundle.product_Id, 101L).putExtra("sku", "SKU-1011")
        val all = Robolectric.buildActivity(com.app.sugarcosmetics.review.activity.AllReviewActivity::class.java, intent).setup().visible().get()
        val fourStars = all.findViewById<TextView>(R.id.textview_count_4)
        server.awaitMain { fourStars.text.toString() == "1" }
        assertEquals("0", all.findViewById<TextView>(R.id.textview_count_2).text.toString())
    }

    @Test
    fun webTryOnClosesOnBack() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://store.example/vto"))
            .setClass(ApplicationProvider.getApplicationContext(), VirtualTryOnActivity::class.java)
        val activity = Robolectric.buildActivity(VirtualTryOnActivity::class.java, intent).setup().get()
        // Back on the web try-on must finish the activity. isFinishing turns true once finish()
        // has been called.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /**
     * Two shades of product 101 at the same price. 1011 has 12 in stock and 1012 has 0, so the
     * picker has to offer a shade that is out of stock.
     */
    private val lipsticks = arrayListOf(
        Variants(id = 1011, product_id = 101, title = "01 Brazen Raisin", price = 499.0, inventory_quantity = 12.0),
        Variants(id = 1012, product_id = 101, title = "02 Tan Fan", price = 499.0, inventory_quantity = 0.0)
    )

    /**
     * A "Lipstick" option over both shades. Its kit is null until a shade is picked. A picker
     * result carries an option built with the chosen kit.
     */
    private fun lipstickOption(kit: ProductOptionsKit? = null) = SugarOptions("Lipstick", 1.0, lipsticks, kit, null)

    @Test
    fun shadePickerReturnsThePickedShadeAsTheKitsOption() {
        // The picker is opened the way the kit builder opens it. Index 1 is the option's row in
        // the kit, and it must come back unchanged so that the caller knows which row to fill.
        val intent = Intent(ApplicationProvider.getApplicationContext(), SwatchesShadeActivity::class.java)
            .putExtra(Constants.Activity.activityName, Constants.Activity.chooseProductActivity)
            .putExtra(Constants.Intent.sugarOptions, lipstickOption())
            .putExtra(Constants.Intent.sugarOptionsIndex, 1)
        val activity = Robolectric.buildActivity(SwatchesShadeActivity::class.java, intent).setup().visible().get()
        val shades = activity.binding!!.N
        shades.measure(0, 0); shades.layout(0, 0, 1080, 1920)
        // One row per variant. Clicking position 1 picks variant 1012 even though its inventory is
        // 0.
        assertEquals(2, shades.adapter!!.itemCount)
        shades.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("02 Tan Fan", activity.binding!!.R.text.toString())

        // Back returns the pick. The result is RESULT_OK, the option's product_options_kit names
        // variant 1012, and index 1 is echoed back.
        activity.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        val kit = result.getParcelableExtra<SugarOptions>(Constants.Intent.sugarOptions)!!.product_options_kit!!
        assertEquals(1012L, kit.variant_id)
        assertEquals(1, result.getIntExtra(Constants.Intent.sugarOptionsIndex, -1))
    }

    @Test
    fun kitGoesToTheBagOnlyOnceEveryOptionHasAProduct() {
        // The Balm option comes with a kit for variant 1021 and has no products to choose from.
        // The Lipstick option has no kit, so the kit is incomplete until row 1 gets a shade.
        val balm = ProductOptionsKit("Default", 102, 1021, null, "Matte Lip Balm", 30.0)
        // Options reach the screen through this static setter, not through the intent, so they
        // must be set before the activity is built.
        ChooseProductActivity.setOptions(arrayListOf(SugarOptions("Balm", 0.0, arrayListOf(), balm, null), lipstickOption()))
        val intent = Intent(ApplicationProvider.getApplicationContext(), ChooseProductActivity::class.java)
            .putExtra(Constants.Intent.productID, 104L).putExtra(Constants.Intent.variantID, 1041L)
            .putExtra(Constants.Intent.sugarType, 2)
        val activity = Robolectric.buildActivity(ChooseProductActivity::class.java, intent).setup().visible().get()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        val addToBag = activity.findViewById<android.view.View>(R.id.button_add_to_cart)

        // A tap while the lipstick row is empty must not post cart/add. idleFor(300) gives any
        // request time to appear in the log before the assertion that none was made.
        addToBag.performClick()
        server.idleFor(300)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val lipstickRow = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.textview_product)
        assertEquals("Please choose a product", lipstickRow.text.toString())
        assertTrue(server.backend.log.none { it == "POST cart/add" })

        // Tapping the empty row starts the shade picker for a result. The test then answers in the
        // picker's place with option index 1 and a kit for variant 1011.
        lipstickRow.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SwatchesShadeActivity::class.java.name, picker.intent.component!!.className)
        val picked = lipstickOption(ProductOptionsKit("01 Brazen Raisin", 101, 1011, null, "Smudge Me Not Liquid Lipstick", 12.0))
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra(Constants.Intent.sugarOptions, picked).putExtra(Constants.Intent.sugarOptionsIndex, 1))

        // The second tap posts cart/add. The stored cart must pair the kit's product 104 with the
        // picked variant 1011; both are checked as text in the serialized state.
        addToBag.performClick()
        server.awaitMain { server.backend.log.contains("POST cart/add") }
        server.idleFor(300)
        val lines = server.backend.state.toString()
        assertTrue(lines, lines.contains("\"product_id\":104") && lines.contains("\"variant_id\":1011"))
    }

    @Test
    fun theSeededCustomersReviewOfADeliveredShadeIsSentOnlyWithStarsAndThenThanksThem() {
        val context = signInTheSeededCustomer()
        val extras = android.os.Bundle().apply {
            putParcelable(Constants.Bundle.review, ReviewRequest(product_id = 101, sku = "SKU-1011"))
            putString("sku", "SKU-1011")
        }
        val intent = Intent(context, ShareYourFeedBackActivity::class.java).putExtras(extras)
        val activity = Robolectric.buildActivity(ShareYourFeedBackActivity::class.java, intent).setup().visible().get()
        val form = activity.binding!!

        // A submit with nothing filled in must not post review/submit.
        form.C.performClick()
        server.idleFor(300)
        assertTrue(server.backend.log.none { it == "POST review/submit" })

        // These values reappear below in the stored review: rating 4 and title "Lovely".
        form.Q.rating = 4f
        form.H.setText("Lovely")
        form.G.setText("Stays all day")
        shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.CAMERA)
        activity.findViewById<android.view.View>(R.id.camera).performClick()
        server.idleFor(100)
        // The camera tap opens a dialog whose list offers where the photo comes from. Its entry at
        // position 1 starts an activity for a result, and the test answers it with an 8x8 bitmap
        // under "data".
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_open_with)
        sheet.measure(0, 0); sheet.layout(0, 0, 1080, 600)
        sheet.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.textview_open_with).performClick()
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK,
            Intent().putExtra("data", android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)))
        form.C.performClick()
        // Waits for the view change that follows the post, and only then reads the stored review.
        server.awaitMain { form.K.visibility == android.view.View.VISIBLE }

        assertEquals(android.view.View.GONE, form.U.visibility)
        val review = server.backend.state.getAsJsonArray("reviews")[0].asJsonObject
        assertEquals(4, review.get("rating").asInt)
        assertEquals("Lovely", review.get("title").asString)
        // customer_id "7001" comes from the signed-in UserObject. The single photo taken becomes
        // the single imageURL entry.
        assertEquals("7001", review.get("customer_id").asString)
        assertEquals(1, review.getAsJsonArray("imageURL").size())
    }
    @Test
    fun theSeededCustomersReviewIsEditedAsThePageHandsIt() {
        val context = signInTheSeededCustomer()
        // The backend already holds review 1 by customer 7001. The page gets the same review as a
        // CustomerReview extra, and the edit must change that stored entry in place.
        server.backend.state.add("reviews", com.google.gson.JsonParser.parseString(
            """[{"review_id": 1, "customer_id": 7001, "product_id": 101, "sku": "SKU-1011", "rating": 4, "title": "Lovely"}]"""))
        val extras = android.os.Bundle().apply {
            putParcelable(Constants.Bundle.review, com.app.sugarcosmetics.entity.review.CustomerReview(review_id = 1, customer_id = 7001,
                product_id = 101, sku = "SKU-1011", rating = 4f, title = "Lovely"))
            putString("sku", "SKU-1011")
        }
        val intent = Intent(context, com.app.sugarcosmetics.productscreen.activity.EditShareYourFeedBackActivity::class.java).putExtras(extras)
        val activity = Robolectric.buildActivity(com.app.sugarcosmetics.productscreen.activity.EditShareYourFeedBackActivity::class.java, intent).setup().visible().get()
        // Waits for the reviews policy request that the edit page makes, before the title is
        // changed.
        server.awaitMain { "GET cdn/reviews/policy/reviewsPolicy.json" in server.backend.log }
        activity.findViewById<android.widget.EditText>(R.id.edit_text_title).setText("Even better")
        activity.findViewById<android.view.View>(R.id.submitFeedback).performClick()
        server.awaitMain { server.backend.state.getAsJsonArray("reviews")[0].asJsonObject.get("title").asString == "Even better" }

        // single() fails if the edit added a second review instead of updating the first. The
        // rating 4 must survive an edit that changed only the title.
        assertEquals(4, server.backend.state.getAsJsonArray("reviews").single().asJsonObject.get("rating").asInt)
        assertEquals(false, org.robolectric.shadows.ShadowToast.showedToast("Something doesn't feel Right :/, Try Again later"))
    }
    @Test
    fun aReviewWrittenForAShadeCarriesThatShadesVariant() {
        val context = signInTheSeededCustomer()
        val extras = android.os.Bundle().apply {
            // The variant extra is shade 1011. After submit, the request's variant_id list must
            // hold exactly that id, which is read once review/submit appears in the log.
            putParcelable(Constants.Bundle.variant, Variants(id = 1011, product_id = 101, title = "01 Brazen Raisin", sku = "SKU-1011",
                images = arrayListOf("images/1011.png")))
            putParcelable(Constants.Bundle.review, ReviewRequest(product_id = 101, sku = "SKU-1011"))
            putString("sku", "SKU-1011")
        }
        val intent = Intent(context, ShareYourFeedBackActivity::class.java).putExtras(extras)
        val activity = Robolectric.buildActivity(ShareYourFeedBackActivity::class.java, intent).setup().visible().get()
        activity.binding!!.Q.rating = 4f
        activity.binding!!.C.performClick()
        server.awaitMain { "POST review/submit" in server.backend.log }

        assertEquals(listOf(1011L), activity.reviewRequest?.variant_id?.map { it.variant_id })
    }

    /** Signs the seeded customer in, as a login leaves the app's preferences. */
    private fun signInTheSeededCustomer(): Context {
        // The customer id is the string "7001". The review checks above expect it back as the
        // stored customer_id. j5.b.n is called after the UserObject is written, in the same order
        // as in the login tests.
        val context = ApplicationProvider.getApplicationContext<Context>()
        SugarPreferences.putUserObject(context, UserObject("asha.rao@example.com", null, null, "Asha", "Rao",
            Constants.LoginType.NORMAL, null, "7001", "9800000001"))
        com.microsoft.clarity.j5.b.n(context)
        return context
    }
}
