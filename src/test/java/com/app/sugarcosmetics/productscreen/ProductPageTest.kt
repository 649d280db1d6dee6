package com.app.sugarcosmetics.productscreen

import com.app.sugarcosmetics.core.BackendRule
import com.app.sugarcosmetics.entity.ProductScreenResponse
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
 * J23: the product page's Hilt view model, with the repository the app component gives it, loads
 * the product of a handle from the backend.
 */
@RunWith(RobolectricTestRunner::class)
class ProductPageTest {
    @get:Rule val server = BackendRule()

    private fun viewModel() =
        ProductScreenNewViewModel(ProductRepository(ApiServiceFactory.provideApiService(ApiClientFactory.provideApiClient())))

    @Test
    fun productOfTheHandleIsLoadedWithItsShades() {
        val model = viewModel()
        model.launchRequest("smudge-me-not-liquid-lipstick")
        server.awaitMain { model.loadingLiveData.value == false }

        val product = (model.result.value as ProductScreenResponse).resbody!!
        assertEquals("Smudge Me Not Liquid Lipstick", product.title)
        assertEquals(listOf(1011L, 1012L), product.variants!!.map { it.id })
        assertNull(model.error.value)
    }

    @Test
    fun unknownHandleReportsTheServersMessage() {
        val model = viewModel()
        model.launchRequest("no-such-product")
        server.awaitMain { model.loadingLiveData.value == false }

        assertEquals("Product not found", model.error.value)
        assertNull((model.result.value as ProductScreenResponse).resbody)
    }
}
