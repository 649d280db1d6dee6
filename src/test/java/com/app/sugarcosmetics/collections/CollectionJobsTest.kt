/*
 * Checks listings at the view-model level against the inherited backend's seeded catalogue and
 * offers. listing() gives a CollectionInput to a fresh CollectionViewModel and returns the ids of
 * the first non-empty paged list, so sort and filter fields show up as order and membership. The
 * offers test reads the offers answer's two lists of codes directly.
 */
package com.app.sugarcosmetics.collections

import android.os.Looper
import com.app.sugarcosmetics.entity.collection.CollectionInput
import com.microsoft.clarity.collection.CollectionViewModel
import com.microsoft.clarity.viewmodels.Backend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The product listings: a collection's products, sorted and filtered, and the offers tab's lists. */
@RunWith(RobolectricTestRunner::class)
class CollectionJobsTest : Backend() {

    private fun listing(input: CollectionInput): List<Long?> {
        val collection = CollectionViewModel()
        collection.setCollectionInput(input)
        val pages = collection.getPagedList()
        // observeForever keeps the LiveData active so its value is computed and delivered; an
        // inactive LiveData may never get a value.
        pages.observeForever { }
        val end = System.currentTimeMillis() + 10_000
        // Polls until the list is non-empty or 10 s pass; on timeout the result is an empty list.
        while (pages.value.isNullOrEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return pages.value.orEmpty().map { it?.id }
    }

    @Test
    fun aCollectionListsItsProducts() {
        assertEquals(listOf(101L, 102L), listing(CollectionInput("lipsticks")))
    }

    @Test
    fun sortingAndFiltersReorderAndNarrowTheListing() {
        // Sorting the kits by ascending price gives 104 then 105; descending price gives the
        // reverse.
        assertEquals(listOf(104L, 105L), listing(CollectionInput("kits", sort = "price_asc")))
        assertEquals(listOf(105L, 104L), listing(CollectionInput("kits", sort = "price_desc")))
        // The filter maps an attribute to the values allowed; in the lipsticks collection only 102
        // is a Lip Balm.
        assertEquals(listOf(102L), listing(CollectionInput("lipsticks", filter = hashMapOf("product_type" to arrayListOf("Lip Balm")))))
    }

    @Test
    fun theOffersTabGetsTheCustomersOffersAndTheOffersForEveryone() {
        val offers = com.microsoft.clarity.g6.i().getForYouOffers().answer()?.resbody
        assertEquals(listOf("FLAT100"), offers?.for_you?.map { it?.code })
        assertEquals(listOf("GLOW10"), offers?.general_offers?.map { it?.code })
    }
}
