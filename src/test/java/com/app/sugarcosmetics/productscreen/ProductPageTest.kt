/*
 * Drives the product page's view model against the backend that BackendRule serves. Each test
 * builds a model over a repository whose API service comes from the shared client factory, then
 * launches a request for a product handle. It waits on the main looper until the loading flag
 * reads false, then reads the result and error live data. One handle yields a three-video playlist
 * and no error; the other yields the server's message and a result with no body.
 */
package com.app.sugarcosmetics.productscreen

import com.app.sugarcosmetics.core.BackendRule
import com.app.sugarcosmetics.entity.product.VideoCarousel
import com.app.sugarcosmetics.productscreen.repository.ProductScreenNewViewModel
import com.microsoft.clarity.network.ApiClientFactory
import com.microsoft.clarity.network.ApiServiceFactory
import com.microsoft.clarity.product.ProductRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The product page's Hilt view model, with the repository the app component gives it, loads the
 * short videos of a product's handle (the playlist the streaming player shows for the page).
 */
@RunWith(RobolectricTestRunner::class)
class ProductPageTest {
    @get:Rule val server = BackendRule()

    /**
     * A fresh model per call, so no live-data value from one request carries into another test.
     */
    private fun viewModel() =
        ProductScreenNewViewModel(ProductRepository(ApiServiceFactory.provideApiService(ApiClientFactory.provideApiClient())))

    @Test
    fun videosOfTheProductsHandleAreLoaded() {
        val model = viewModel()
        model.launchRequest("smudge-me-not-liquid-lipstick")
        // The check is `== false`, so a still-null flag keeps the wait going until the load has
        // really finished.
        server.awaitMain { model.loadingLiveData.value == false }

        // The cast and the two `!!` make the test fail outright, instead of comparing nulls, if
        // the answer lacks a body or a playlist.
        val playlist = (model.result.value as VideoCarousel).resbody!!.shortVideosPlaylist!!
        assertEquals(listOf("v1", "v2", "v3"), playlist.map { it.videoId })
        assertNull(model.error.value)
    }

    @Test
    fun productWithoutVideosReportsTheServersMessage() {
        val model = viewModel()
        model.launchRequest("no-such-product")
        server.awaitMain { model.loadingLiveData.value == false }

        // On this path the error live data carries the server's message, while the result is still
        // a VideoCarousel whose body is null.
        assertEquals("No videos for this product", model.error.value)
        assertNull((model.result.value as VideoCarousel).resbody)
    }
}
