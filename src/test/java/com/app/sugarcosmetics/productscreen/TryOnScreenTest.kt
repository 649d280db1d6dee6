package com.app.sugarcosmetics.productscreen

import android.view.ViewGroup
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.core.BackendRule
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

/**
 * J44: the try-on screen opens and starts the SDK; the SDK maker's licence server (the refusing
 * stand-in) refuses, so the screen never sets up the camera.
 */
@RunWith(RobolectricTestRunner::class)
class TryOnScreenTest {
    @get:Rule val server = BackendRule()
    private lateinit var sdk: SdkServer

    @Before
    fun startSdkServer() {
        sdk = SdkServer.start(0)
        System.setProperty("perfectlib.domain", sdk.baseUrl())
    }

    @After
    fun stopSdkServer() {
        sdk.stop()
    }

    @Test
    fun screenOpensAndEndsAtTheLicenceRefusal() {
        val activity = Robolectric.buildActivity(VTOShadesMakeupARActivity::class.java).setup().get()
        server.awaitMain { sdk.log.contains("/service/V3/getIDSystemData") && PerfectLib.getState() == PerfectLib.State.RELEASED }

        assertEquals("3D Virtual Try-On", activity.binding.C.C.text.toString())
        assertEquals(activity.getString(R.string.title_add_to_cart), activity.binding.N.text.toString())
        assertTrue(sdk.log.contains("/service/V3/getIDSystemData"))
        assertEquals(PerfectLib.State.RELEASED, PerfectLib.getState())
        assertEquals(0, activity.findViewById<ViewGroup>(R.id.cameraContainer).childCount)
    }
}
