package com.app.sugarcosmetics.vtolook

import android.view.View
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
 * J45: the buy-the-look try-on screen opens, loads the look's categories and puts the first
 * category's products in its pager; the SDK's licence server (the refusing stand-in) refuses, so
 * no camera is set up. With no shade chosen, buying the look shows the close-only info sheet.
 */
@RunWith(RobolectricTestRunner::class)
class VTOLookScreenTest {
    @get:Rule val server = BackendRule()
    private lateinit var sdk: SdkServer

    @Before
    fun startSdkServer() {
        com.microsoft.clarity.j5.b.h(null)
        sdk = SdkServer.start(0)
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
            activity.binding.vtoLookProducts.adapter != null && PerfectLib.getState() == PerfectLib.State.RELEASED
        }

        val firstProducts = activity.productCategories[0].products!!
        assertTrue(firstProducts.isNotEmpty())
        assertEquals(firstProducts.size, activity.binding.vtoLookProducts.adapter!!.itemCount)
        assertTrue(sdk.log.contains("/service/V3/getIDSystemData"))
        assertEquals(0, activity.binding.vtoLookCameraContainer.childCount)

        activity.binding.buyTheLookButton.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals(View.VISIBLE, sheet.findViewById<View>(com.app.sugarcosmetics.R.id.closeButton).visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(com.app.sugarcosmetics.R.id.resetLayout).visibility)
    }
}
