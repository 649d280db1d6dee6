package com.app.sugarcosmetics.collections

import android.content.Intent
import android.net.Uri
import com.app.sugarcosmetics.StartApp
import com.app.sugarcosmetics.core.BackendRule
import org.junit.Assert.assertTrue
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
}
