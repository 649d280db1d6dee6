package com.app.sugarcosmetics.productscreen

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.app.sugarcosmetics.VirtualTryOn.VirtualTryOnActivity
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

/** The product part's other screens: review photo grid (J29), web try-on (J46). */
@RunWith(RobolectricTestRunner::class)
class ProductScreensTest {
    @get:Rule val server = BackendRule()

    @Before
    fun online() {
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun review(id: Int, sku: String, image: String?) = JsonObject().apply {
        addProperty("review_id", id); addProperty("customer_id", 100 + id); addProperty("sku", sku)
        addProperty("rating", 5); addProperty("first_name", "Asha"); addProperty("title", "Lovely")
        if (image != null) add("imageURL", com.google.gson.JsonArray().apply { add(image) })
    }

    @Test
    fun photoGridShowsTheReviewPhotosOfItsSkusAndOpensTheSliderAtThePickedOne() {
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
        server.awaitMain { activity.binding.rvAllPhotos.adapter != null }

        assertEquals("Smudge Me Not Liquid Lipstick", activity.binding.toolbar.tvTitle.text.toString())
        assertEquals(listOf("https://img.test/b.png", "https://img.test/a.png"), activity.imageUrls)
        activity.binding.rvAllPhotos.measure(0, 0); activity.binding.rvAllPhotos.layout(0, 0, 1080, 1920)
        activity.binding.rvAllPhotos.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AllPhotoSliderActivity::class.java.name, next.component!!.className)
        assertEquals("https://img.test/a.png", next.getStringExtra(Constants.Bundle.selectedImageReview))
        assertEquals(activity.imageUrls, next.getStringArrayListExtra(Constants.Bundle.allImageReview))
    }

    @Test
    fun webTryOnClosesOnBack() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://store.example/vto"))
            .setClass(ApplicationProvider.getApplicationContext(), VirtualTryOnActivity::class.java)
        val activity = Robolectric.buildActivity(VirtualTryOnActivity::class.java, intent).setup().get()
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
