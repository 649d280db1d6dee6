/*
 * Checks the try-on screen against a local SDK server that is started before every test and
 * stopped after it. The SDK's domain system property points at that server. Each test waits until
 * the server has logged the ID system data request and the SDK state is RELEASED; the direct test
 * also checks that no camera view was added. The collection and product-page tests tap Try on.
 * They then share a helper that checks the started activity carries the lipstick product and
 * builds it to reach that same end.
 */
package com.app.sugarcosmetics.productscreen

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.StartApp
import com.app.sugarcosmetics.core.BackendRule
import com.app.sugarcosmetics.productscreen.activity.ProductScreenActivity
import com.app.sugarcosmetics.virtualTryOn_MakeupAR.VTOShadesMakeupARActivity
import com.renvivel.perfectlib.PerfectLib
import com.renvivel.perfectlib.server.SdkServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The try-on screen opens and starts the SDK; the SDK maker's licence server (the refusing
 * stand-in) refuses, so the screen never sets up the camera. A collection card's Try on (shown, as
 * the shipped remote config offers the try-on) and, past the card, its product page's Try on open it
 * for the product.
 */
@RunWith(RobolectricTestRunner::class)
class TryOnScreenTest {
    @get:Rule val server = BackendRule()
    private lateinit var sdk: SdkServer

    @Before
    fun startSdkServer() {
        sdk = SdkServer.start(0)
        // Set before any activity is built, so the SDK's requests go to this server.
        System.setProperty("perfectlib.domain", sdk.baseUrl())
    }

    @After
    fun stopSdkServer() {
        // Stopped after every test, so each test starts its own server.
        sdk.stop()
    }

    @Test
    fun screenOpensAndEndsAtTheLicenceRefusal() {
        val activity = Robolectric.buildActivity(VTOShadesMakeupARActivity::class.java).setup().get()
        // Both conditions must hold together: the request seen and the SDK released. The request
        // alone could come before the release.
        server.awaitMain { sdk.log.contains("/service/V3/getIDSystemData") && PerfectLib.getState() == PerfectLib.State.RELEASED }

        // The title and add-to-cart label are read from the screen after the wait.
        assertEquals("3D Virtual Try-On", activity.binding.C.C.text.toString())
        assertEquals(activity.getString(R.string.title_add_to_cart), activity.binding.N.text.toString())
        assertTrue(sdk.log.contains("/service/V3/getIDSystemData"))
        assertEquals(PerfectLib.State.RELEASED, PerfectLib.getState())
        // An empty container means the screen never set up a camera view.
        assertEquals(0, activity.findViewById<ViewGroup>(R.id.cameraContainer).childCount)
    }

    @Test
    fun aCollectionCardsTryOnOpensTheTryOnOfItsProductWhichEndsAtTheLicenceRefusal() {
        // Camera permission is granted up front, so the tap opens the try-on instead of asking for
        // permission.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(android.Manifest.permission.CAMERA)
        val page = StartApp.launch(Intent(Intent.ACTION_VIEW, Uri.parse("sugarcosmetics://collections/lipsticks")))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // taps within a second of the last are ignored
        // Child 0 is the first card in the collection list, expected to be the lipstick.
        val tryOn = page.findViewById<RecyclerView>(R.id.recycler_view_collection).getChildAt(0).findViewById<View>(R.id.btn_vto_try_on)
        assertEquals(View.VISIBLE, tryOn.visibility)
        tryOn.performClick()
        endsAtTheLicenceRefusal(page)
    }

    @Test
    fun theProductPagesTryOnOpensTheTryOnOfItsProductWhichEndsAtTheLicenceRefusal() {
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(android.Manifest.permission.CAMERA)
        val collection = StartApp.launch(Intent(Intent.ACTION_VIEW, Uri.parse("sugarcosmetics://collections/lipsticks")))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // taps within a second of the last are ignored
        collection.findViewById<RecyclerView>(R.id.recycler_view_collection).getChildAt(0).findViewById<View>(R.id.root_main).performClick()
        // The product page is built from the intent that the card tap started, as the app would
        // launch it.
        val page = Robolectric.buildActivity(ProductScreenActivity::class.java, shadowOf(collection).nextStartedActivity).setup().visible().get()
        // Waiting for the title means the page has loaded its product before Try on is tapped.
        server.awaitMain { page.findViewById<android.widget.TextView>(R.id.text_product_title)?.text?.toString() == "Smudge Me Not Liquid Lipstick" }
        page.findViewById<View>(R.id.button_try_on).performClick()
        endsAtTheLicenceRefusal(page)
    }

    /** The try-on [page] opened is the lipstick's, and it ends at the licence server's refusal. */
    private fun endsAtTheLicenceRefusal(page: android.app.Activity) {
        // peek leaves the intent in place; nextStartedActivity below takes it.
        server.awaitMain { shadowOf(page).peekNextStartedActivity() != null }

        val opened = shadowOf(page).nextStartedActivity
        assertEquals(VTOShadesMakeupARActivity::class.java.name, opened.component?.className)
        // The product parcelable's handle identifies which product the try-on was opened for.
        assertEquals("smudge-me-not-liquid-lipstick", opened.getParcelableExtra<com.app.sugarcosmetics.entity.product.Product>("product")?.handle)
        // setup() without visible() is enough for the screen to start the SDK and reach the
        // refusal.
        Robolectric.buildActivity(VTOShadesMakeupARActivity::class.java, opened).setup()
        server.awaitMain { sdk.log.contains("/service/V3/getIDSystemData") && PerfectLib.getState() == PerfectLib.State.RELEASED }
        assertEquals(PerfectLib.State.RELEASED, PerfectLib.getState())
    }
}
