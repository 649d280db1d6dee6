package com.app.sugarcosmetics.entity

import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.addtocart.GiftWithProducts
import com.app.sugarcosmetics.entity.collection.CollectionInput
import com.app.sugarcosmetics.entity.firebase.SugarNotification
import com.app.sugarcosmetics.entity.home.Image
import com.app.sugarcosmetics.entity.product.SugarOptions
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.UserObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Rules the entities hold themselves. */
@RunWith(RobolectricTestRunner::class)
class EntityRulesTest {

    @Test
    fun collectionRequestCarriesTheLoggedInCustomerOnly() {
        val context = RuntimeEnvironment.getApplication()
        com.microsoft.clarity.j5.b.h(context)
        assertNull(CollectionInput("lips").customer_id)

        // a normal login's id is loaded into the session; a Truecaller login's is not
        SugarPreferences.putUserObject(context,
            UserObject(null, null, null, "A", "B", Constants.LoginType.NORMAL, null, "42", null))
        com.microsoft.clarity.j5.b.n(context)
        assertEquals(42L, CollectionInput("lips", sort = "price").customer_id)
        assertNull(CollectionInput("lips").device_id)

        SugarPreferences.putUserObject(context,
            UserObject(null, null, null, "A", "B", Constants.LoginType.TRUECALLER, null, "43", null))
        com.microsoft.clarity.j5.b.n(context)
        assertNull(CollectionInput("lips").customer_id)
        com.microsoft.clarity.j5.b.h(context)
    }

    @Test
    fun giftWithPurchaseWithoutQuantityCountsOneItem() {
        assertEquals(1, GiftWithProducts(10L, 20L, null, 1).quantity)
        assertEquals(3, GiftWithProducts(10L, 20L, 3, 1).quantity)
    }

    @Test
    fun optionsAndImagesAreMatchedByTheirKey() {
        // a shade option is the same option whatever its products; one without title matches none
        val matte = SugarOptions("Matte", 1.0, null, null, 0)
        assertEquals(matte, SugarOptions("Matte", 2.0, arrayListOf(), null, 5))
        assertEquals(matte.hashCode(), SugarOptions("Matte", 2.0, null, null, 5).hashCode())
        assertNotEquals(matte, SugarOptions("Gloss", 1.0, null, null, 0))
        assertNotEquals(SugarOptions(null, 1.0, null, null, 0), SugarOptions(null, 1.0, null, null, 0))

        // a variant's image is found in the product's images by its id alone
        val images = arrayListOf(Image("11", "a.png"), Image("12", "b.png"))
        assertEquals(1, images.indexOf(Image("12")))
        assertEquals(-1, images.indexOf(Image("null")))
    }

    @Test
    fun aNotificationIsTheSameNotificationWhateverItsTimeAndOnlyWithItsOwnFields() {
        val sale = SugarNotification(null, null, "false", "20% off", "sale", "Sale", null, "10:00")
        // one without sound is itself, and received again later it is found in a set of those seen
        assertEquals(sale, sale)
        assertTrue(hashSetOf(sale).contains(sale.copy(time = "11:00")))
        // a field missing on one side does not match the other side's
        assertNotEquals(sale, sale.copy(image = "sale.png"))
        assertNotEquals(sale.copy(body = null), sale)
    }
}
