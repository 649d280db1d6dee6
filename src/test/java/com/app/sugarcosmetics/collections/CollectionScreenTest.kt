package com.app.sugarcosmetics.collections

import android.content.Intent
import android.net.Uri
import com.app.sugarcosmetics.StartApp
import com.app.sugarcosmetics.core.BackendRule
import android.app.Activity
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The collection page (J18) opened by its deep link, and its filter screen (J19). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CollectionScreenTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theDeepLinkShowsTheCollectionsProducts() {
        val shown = StartApp.launch(Intent(Intent.ACTION_VIEW, Uri.parse("sugarcosmetics://collections/lipsticks")))
        val texts = StartApp.texts(shown)
        assertTrue(shown is CollectionActivityV2)
        assertTrue(texts.toString(), texts.contains("Smudge Me Not Liquid Lipstick") && texts.contains("Matte Lip Balm"))
    }

    @Test
    fun theFilterScreenReturnsItsChoiceAndThePageNarrowsToIt() {
        val page = StartApp.launch(Intent(Intent.ACTION_VIEW, Uri.parse("sugarcosmetics://collections/lipsticks")))
        page.findViewById<View>(R.id.button_filter).performClick()
        val asked = shadowOf(page).nextStartedActivityForResult
        val filters = Robolectric.buildActivity(FiltersActivity::class.java, asked.intent).setup().visible().get()
        StartApp.settle()
        assertEquals(listOf("Product type", "Availability"), StartApp.texts(filters).filter { it == "Product type" || it == "Availability" })
        val options = filters.findViewById<RecyclerView>(R.id.recycler_view_child)
        (0 until options.childCount).map { options.getChildAt(it) }
            .first { it.findViewById<CheckBox>(R.id.checkbox_filter).text == "Lip Balm" }.performClick()
        filters.findViewById<View>(R.id.button_done).performClick()
        val answer = shadowOf(filters).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(filters).resultCode)
        assertEquals(hashMapOf("product_type" to arrayListOf("Lip Balm")), answer.getSerializableExtra("filterHashMap"))

        shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, answer)
        StartApp.settle()
        val texts = StartApp.texts(page)
        assertTrue(texts.toString(), texts.contains("Matte Lip Balm") && !texts.contains("Smudge Me Not Liquid Lipstick"))
        assertTrue(texts.toString(), texts.contains("1  Applied"))
    }
}
