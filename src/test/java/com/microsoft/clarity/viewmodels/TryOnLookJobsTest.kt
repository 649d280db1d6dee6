/*
 * Tests the try-on look view model, whose calls are suspend functions. The done helper runs each
 * call on an unconfined coroutine and idles the main looper until it finishes. The test saves a
 * look and reads it back, then adds a look's products to the bag. One sold-out shade keeps every
 * item out; all in stock puts every item in.
 */
package com.microsoft.clarity.viewmodels

import android.os.Looper
import com.app.sugarcosmetics.entity.Vto.AddToCartObj
import com.app.sugarcosmetics.entity.Vto.VTOBulkBuyRequest
import com.app.sugarcosmetics.entity.Vto.VTOBuyTheLookSyncRequest
import com.app.sugarcosmetics.entity.Vto.VTOCategoryHelper
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.microsoft.clarity.j7.c
import com.microsoft.clarity.vtolook.VTOLookViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The try-on look through its view model: the look is kept for the customer, and its products go in the bag all or none. */
@RunWith(RobolectricTestRunner::class)
class TryOnLookJobsTest : Backend() {
    private val look = VTOLookViewModel()

    /** The suspending call's result, the main looper (where answers arrive) running meanwhile. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> done(call: suspend () -> T): T {
        // Unconfined starts the call at once on the test thread; after a suspension it resumes
        // wherever it is resumed, which may be the main looper idled below.
        val result = CoroutineScope(Dispatchers.Unconfined).async { call() }
        val end = System.currentTimeMillis() + 10_000
        while (!result.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        if (!result.isCompleted) fail("no answer")
        // getCompleted throws the call's exception if it failed, so a failed call fails the test.
        return result.getCompleted()
    }

    private fun item(productId: String, variantId: String) = AddToCartObj(productId, variantId, 1)

    @Test
    fun theLookIsKeptAndItsProductsGoInTheBagAllOrNone() {
        val lipstick = VTOCategoryHelper("Lips", null, "102", "1021", 0, 0, 0)
        assertTrue(done { look.sync(VTOBuyTheLookSyncRequest(arrayListOf(lipstick))) }.success)
        // The look stored by sync is read back unchanged.
        assertEquals(arrayListOf(lipstick), done { look.getBuyTheLook() })

        // one shade of the look is out of stock: nothing is added
        val withSoldOut = VTOBulkBuyRequest(arrayListOf(item("102", "1021"), item("101", "1012")))
        assertFalse(done { look.addToBagBulk(withSoldOut) }.success)
        // The in-stock lip balm was not added either: the bulk add is all or none.
        assertEquals(0, c().n(CartQuantity()).answer()?.resbody?.cartCount)

        val inStock = VTOBulkBuyRequest(arrayListOf(item("102", "1021"), item("103", "1031")))
        assertTrue(done { look.addToBagBulk(inStock) }.success)
        // Two single-unit items give a count of 2.
        assertEquals(2, c().n(CartQuantity()).answer()?.resbody?.cartCount)
    }
}
