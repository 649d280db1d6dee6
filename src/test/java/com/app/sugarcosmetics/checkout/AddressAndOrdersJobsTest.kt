package com.app.sugarcosmetics.checkout

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.DraftOrder
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.local_storage.UserObject
import com.microsoft.clarity.viewmodels.Backend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** J33 the saved addresses and J39 my orders, each opened as the app opens it (a.n, a.X). */
@RunWith(RobolectricTestRunner::class)
class AddressAndOrdersJobsTest : Backend() {
    private val home = AddressV2(address1 = "12 MG Road", city = "Pune", zip = "411001", phone = "9800000001", name = "Asha Rao")

    @Before
    fun logInOnline() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val asha = UserObject("asha.rao@example.com", null, null, "Asha", "Rao", Constants.LoginType.NORMAL, null, "7001", "9800000001")
        SugarPreferences.putUserObject(context, asha)
        SugarPreferencesUser.putUserObject(context, asha)
        com.microsoft.clarity.j5.b.n(context)
        com.app.sugarcosmetics.StartApp.online(context)
    }

    /** Runs open(from) and builds the screen it starts; returns the list once it has items (or after 10 s). */
    private fun listOf(open: (Activity) -> Unit, listId: Int): RecyclerView {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        open(from)
        val intent = shadowOf(from).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        val list = screen.findViewById<RecyclerView>(listId)
        val end = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return list
    }

    @Test
    fun theAddressListShowsTheCustomersSavedAddresses() {
        com.microsoft.clarity.x4.b().apply {
            t().value = "Asha"; u().value = "Rao"; l().value = "12 MG Road"; r().value = "Pune"; A().value = "9800000001"
        }.o("411001").answer()

        val list = listOf({ com.microsoft.clarity.s4.a.n(it, 1, null) }, R.id.recycler_view_address)

        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun myOrdersListsTheOrderJustPlaced() {
        com.microsoft.clarity.j7.c().S(SingleProduct(102, 1021, 1, null).apply { customer_id = 7001 }).answer()
        com.microsoft.clarity.b7.w().o(DraftOrder("asha.rao@example.com", Constants.PaymentType.COD, "3", "348.00", null, "9800000001", home, home)).answer()

        val list = listOf({ com.microsoft.clarity.s4.a.X(it, null) }, R.id.recyclerview_orders)

        assertEquals(2, list.adapter!!.itemCount)
    }
}
