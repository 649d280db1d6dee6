/*
 * Shows the free-gift bottom sheet on its own, with the event's products placed in
 * AppStore.accessor and a click listener set before the sheet is shown. After the show runs on the
 * main looper, the list is laid out so its rows exist, and the add-to-bag button of the first row
 * is tapped. The listener must receive that product, and the sheet must be dismissed.
 */
package com.app.sugarcosmetics.homescreen

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProduct
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.freeproduct.view.FreeProductEventBottomsheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The free-gift sheet lists the event's products and hands the picked one on. */
@RunWith(RobolectricTestRunner::class)
class FreeProductSheetTest {

    @Test
    fun pickingAGiftHandsItOnAndClosesTheSheet() {
        val gift = Product(id = 7L, title = "Free lip balm", handle = "free-lip-balm")
        // The event is set before the sheet is shown; its two products are the two rows the list
        // must hold.
        AppStore.accessor.setFreeEventProduct(
            FreeEventProduct(products = arrayListOf(gift, Product(id = 8L, title = "Free kajal")), isEventOver = false)
        )
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The theme is set before the sheet inflates its views in this activity.
        activity.setTheme(R.style.HomeTheme)
        var picked: Product? = null
        val sheet = FreeProductEventBottomsheet()
        sheet.setProductClickListener(object : FreeProductEventBottomsheet.ProductClickListener {
            override fun onProductClicked(product: Product?) {
                picked = product
            }
        })
        sheet.show(activity.supportFragmentManager, "sheet")
        // show only queues the fragment transaction; idling runs it so that requireView has a
        // view.
        ShadowLooper.idleMainLooper()

        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_free_products)
        list.measure(0, 0)
        // Without a measure and layout the list has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.layout(0, 0, 1080, 600)
        assertEquals(2, list.adapter?.itemCount)
        // The tap goes to the row's add-to-bag button, not to the row itself.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.freeProductAddToBag).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("free-lip-balm", picked?.handle)
        // isAdded turning false shows that the pick also closed the sheet.
        assertFalse(sheet.isAdded)
    }
}
