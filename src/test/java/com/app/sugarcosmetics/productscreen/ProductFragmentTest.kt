/*
 * Runs ProductFragment inside ProductPageHost, under ProductPageApplication, against BackendRule's
 * backend. openPage marks the host online, passes the handle in the fragment's arguments, commits
 * the fragment synchronously, and waits until T() on the binding is non-null. The tests then read
 * bound text, press add to bag, or write the page's selectedVariant value directly and idle so the
 * observers redraw.
 */
package com.app.sugarcosmetics.productscreen

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The product page shows the product of its handle from the backend and adds it to the bag. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductPageApplication::class)
class ProductFragmentTest {
    @get:Rule val server = BackendRule()

    private fun openPage(handle: String): ProductFragment {
        val host = Robolectric.buildActivity(ProductPageHost::class.java).setup().get()
        com.app.sugarcosmetics.StartApp.online(host)
        val fragment = ProductFragment()
        fragment.arguments = Bundle().apply { putString(Constants.Bundle.handle, handle) }
        // commitNow attaches the fragment before the wait begins, so the page's load has already
        // started when awaitMain begins polling.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        server.awaitMain { fragment.fragmentProductBinding.T() != null }
        return fragment
    }

    @Test
    fun pageShowsTheProductOfItsHandleAndAddsTheSelectedShadeToTheBag() {
        val page = openPage("smudge-me-not-liquid-lipstick")
        val binding = page.fragmentProductBinding

        assertEquals("Smudge Me Not Liquid Lipstick", binding.f1.text.toString())
        assertEquals("01 Brazen Raisin", binding.g1.text.toString())
        // A price of ₹499 against ₹599 is a saving of 100, and 100/599 is about 16.7%, which shows
        // as "17% Off".
        assertEquals("₹499", binding.b1.text.toString())
        assertEquals("₹599", binding.U0.text.toString())
        assertEquals("17% Off", binding.Z0.text.toString())
        assertTrue(binding.buttonAddToCart.isEnabled)

        // Each add is awaited until i1 reads the new total. The log containing "POST cart/add"
        // shows the first add reached the backend, and a second add takes i1 to 2.
        binding.buttonAddToCart.performClick()
        server.awaitMain { binding.i1.text.toString() == "1" }

        assertTrue(server.backend.log.contains("POST cart/add"))
        binding.buttonAddToCart.performClick()
        server.awaitMain { binding.i1.text.toString() == "2" }
    }

    @Test
    fun shadeOutOfStockCannotBeAdded() {
        val page = openPage("smudge-me-not-liquid-lipstick")
        // Selects variant 1012 by writing selectedVariant's value, which skips the shade views.
        // Idling 100 ms lets the observers redraw.
        val outOfStock = page.fragmentProductBinding.T()!!.variants!!.single { it.id == 1012L }
        page.selectedVariant().value = outOfStock
        server.idleFor(100)

        assertEquals("02 Tan Fan", page.fragmentProductBinding.g1.text.toString())
        // With that shade selected, the add button is disabled.
        assertEquals(false, page.fragmentProductBinding.buttonAddToCart.isEnabled)
    }

    @Test
    fun soldOutShadeWithAComingDispatchDateCanBePreOrderedInMarathi() {
        val page = openPage("smudge-me-not-liquid-lipstick")
        // The sold-out shade is copied with a future dispatch_date; everything else stays the
        // same.
        val preOrder = page.fragmentProductBinding.T()!!.variants!!.single { it.id == 1012L }.copy(dispatch_date = "2099-01-01T00:00:00")
        val locale = java.util.Locale.getDefault()
        // The default locale is switched to mr-IN only while the variant is applied. The finally
        // block restores it, so a failure cannot carry the locale into other tests.
        java.util.Locale.setDefault(java.util.Locale("mr", "IN"))
        try {
            page.selectedVariant().value = preOrder
            server.idleFor(100)
        } finally {
            java.util.Locale.setDefault(locale)
        }

        // With a future dispatch date, the add button is enabled even under the Marathi locale.
        assertEquals(true, page.fragmentProductBinding.buttonAddToCart.isEnabled)
    }
}
