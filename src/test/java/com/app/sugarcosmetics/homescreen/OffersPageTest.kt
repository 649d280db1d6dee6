/*
 * Opens the offers activity directly through StartApp against BackendRule's backend. It checks
 * that the general offers layout is showing in place of the error layout and holds one offer, then
 * taps that offer to follow its link. The started intent is read from the activity's shadow, so no
 * landing page actually launches.
 */
package com.app.sugarcosmetics.homescreen

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.StartApp
import com.app.sugarcosmetics.core.BackendRule
import com.app.sugarcosmetics.new_offers.new_offers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** The offers page (the bag's "View all offers") lists the offers; an offer's link opens its landing page. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class OffersPageTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun listsTheOffersAndAnOffersLinkOpensItsLandingPage() {
        val page = StartApp.launch(Intent(ApplicationProvider.getApplicationContext(), new_offers::class.java))
        assertEquals(View.GONE, page.findViewById<View>(R.id.layout_offers_error).visibility)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.layout_general_offers).visibility)
        val offers = page.findViewById<RecyclerView>(R.id.recyclerview_general_offers)
        // The backend serves exactly one general offer, so position 0 is the only row.
        assertEquals(1, offers.adapter?.itemCount)

        offers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val landing = shadowOf(page).nextStartedActivity
        assertEquals("com.app.sugarcosmetics.landingscreen.LandingPageActivity", landing.component?.className)
        // The offer's link opens the landing page with the collection handle as the last path
        // segment of the intent's data.
        assertEquals("lipsticks", landing.data?.lastPathSegment)
    }
}
