/*
 * Drives the buy-the-look try-on screen against two servers: the backend rule, and an SDK server
 * started on its own for each test, whose address is passed to PerfectLib through a system
 * property. The first test waits until the first category's products fill the pager and the SDK
 * has reached RELEASED after its licence request was refused, then checks that no camera view was
 * added and what the buy-the-look sheet shows. The second test walks the category list and the
 * shade list and adds a shade to the bag.
 */
package com.app.sugarcosmetics.vtolook

import android.view.View
import android.widget.TextView
import com.app.sugarcosmetics.core.BackendRule
import com.app.sugarcosmetics.virtualTryOn_MakeupAR.view.VTOLookActivity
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
import org.robolectric.shadows.ShadowDialog

/**
 * The buy-the-look try-on screen opens, loads the look's categories and puts the first
 * category's products in its pager; the SDK's licence server (the refusing stand-in) refuses, so
 * no camera is set up. With no shade chosen, buying the look shows the close-only info sheet. Every
 * category is listed; a category's first shade (after "None") goes to the bag.
 */
@RunWith(RobolectricTestRunner::class)
class VTOLookScreenTest {
    @get:Rule val server = BackendRule()
    /**
     * A new SDK server is started before each test and stopped after it, so request logs never
     * carry over.
     */
    private lateinit var sdk: SdkServer

    @Before
    fun startSdkServer() {
        // Runs before the SDK server starts, with no context.
        com.microsoft.clarity.j5.b.h(null)
        // Port 0 lets the system choose a free port; baseUrl() then reports the real address.
        sdk = SdkServer.start(0)
        // Must be set before the activity is built, since the SDK reads its domain from this
        // property.
        System.setProperty("perfectlib.domain", sdk.baseUrl())
    }

    @After
    fun stopSdkServer() {
        sdk.stop()
    }

    @Test
    fun screenLoadsTheLookAndEndsAtTheLicenceRefusal() {
        val activity = Robolectric.buildActivity(VTOLookActivity::class.java).setup().get()
        server.awaitMain {
            // Both conditions are needed: the pager can be filled before the SDK has finished
            // refusing and been released.
            activity.binding.vtoLookProducts.adapter != null && PerfectLib.getState() == PerfectLib.State.RELEASED
        }

        val firstProducts = activity.productCategories[0].products!!
        assertTrue(firstProducts.isNotEmpty())
        assertEquals(firstProducts.size, activity.binding.vtoLookProducts.adapter!!.itemCount)
        // Proves the SDK really asked its server for a licence, not that it skipped the request.
        assertTrue(sdk.log.contains("/service/V3/getIDSystemData"))
        assertEquals(0, activity.binding.vtoLookCameraContainer.childCount)

        activity.binding.buyTheLookButton.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // With no shade chosen, the sheet offers only closing: the close button shows and the
        // reset row is gone.
        assertEquals(View.VISIBLE, sheet.findViewById<View>(com.app.sugarcosmetics.R.id.closeButton).visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(com.app.sugarcosmetics.R.id.resetLayout).visibility)
    }

    @Test
    fun everyCategoryIsListedAndItsFirstShadeGoesToTheBag() {
        val activity = Robolectric.buildActivity(VTOLookActivity::class.java).setup().visible().get()
        val categories = activity.binding.vtoLookCategoriesRecycler
        // All three categories must be laid out as children before their titles are read.
        server.awaitMain { categories.childCount == 3 }
        assertEquals(listOf("Lipsticks", "Eyes", "Kits and Gifts"),
            (0 until 3).map { categories.getChildAt(it).findViewById<TextView>(com.app.sugarcosmetics.R.id.textview_vto_category).text.toString() })

        categories.getChildAt(1).performClick()
        val shades = activity.binding.shadesRecycler
        // "Eyes" has two rows: "None" at index 0 and its one shade, "Black", at index 1.
        server.awaitMain { shades.childCount == 2 }
        assertEquals("Black", shades.getChildAt(1).findViewById<TextView>(com.app.sugarcosmetics.R.id.textview_shade_title).text.toString())
        shades.getChildAt(1).performClick()
        activity.binding.addToBagButton.performClick()
        // A loose text match is used while waiting, then the stricter variant_id check confirms
        // it.
        server.awaitMain { server.backend.state.getAsJsonObject("carts")?.toString()?.contains("1031") == true }
        assertTrue(server.backend.state.getAsJsonObject("carts").toString().contains("\"variant_id\":1031"))
    }
}
