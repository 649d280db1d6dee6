/*
 * Runs the try-on look's server calls as suspending functions and wraps each answer in an Answer
 * holding a success flag and a payload; getBuyTheLook is the exception and returns the payload
 * alone. The calls on the saved look and the bulk add also pass b.c() and b.d(), which are read
 * afresh on every call. The other calls send only their body, through own(). No answer is kept in
 * the view model.
 */
package com.microsoft.clarity.vtolook

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.ProductAddToCartResponse
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.Vto.VTOBulkBuyRequest
import com.app.sugarcosmetics.entity.Vto.VTOBuyTheLookSyncRequest
import com.app.sugarcosmetics.entity.Vto.VTOCategoryHelper
import com.app.sugarcosmetics.entity.addtocart.ProductWithSwatches
import com.app.sugarcosmetics.entity.addtocart.SingleProduct
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.await
import com.microsoft.clarity.network.own

/**
 * The try-on look screen's view model: the look saved for the customer (each category's product
 * and shade), keeping it in step, the member data, and putting the look's products in the bag.
 * Each call suspends until the server answers.
 */
class VTOLookViewModel : ViewModel() {

    /** What a call gave: whether the server took it, and what it sent back. */
    class Answer<T>(val success: Boolean, val data: T?)

    /**
     * success needs a non-null response whose statusId equals SUCCESS, while data runs on any
     * non-null response, so a failed status still carries its payload. A rejected answer with
     * resbody X gives Answer(false, X), and no response gives Answer(false, null).
     */
    private fun <R : SugarResponse, T> R?.answer(data: (R) -> T?) =
        Answer(this?.statusId == Constants.ResponseStatus.SUCCESS, this?.let(data))

    /**
     * Null when the awaited response or its resbody is null; statusId is not checked here.
     */
    suspend fun getBuyTheLook(): ArrayList<VTOCategoryHelper>? = api().buyTheLook(b.c(), b.d()).await()?.resbody

    suspend fun sync(request: VTOBuyTheLookSyncRequest?) = api().syncBuyTheLook(request, b.c(), b.d()).await().answer { it.resbody }

    suspend fun getVellvettemaster(customerId: String?, deviceId: String?): Answer<VellvetteMasterResBody> =
        api().vellvetteMaster(SugarRequest(customerId?.toLongOrNull(), deviceId).own()).await().answer { it.resbody }

    /**
     * The whole response is the payload, so data is null only when no response came back.
     */
    suspend fun addToBagSingle(product: SingleProduct?): Answer<ProductAddToCartResponse> = api().addToCart(product.own()).await().answer { it }

    suspend fun addToBagSwatch(product: ProductWithSwatches?): Answer<ProductAddToCartResponse> =
        api().addSwatchesToCart(product.own()).await().answer { it }

    /** Puts every product of the look in the bag, or none when one can't be added. */
    suspend fun addToBagBulk(request: VTOBulkBuyRequest?): Answer<ProductAddToCartResponse> =
        api().addBulkToCart(request, b.c(), b.d()).await().answer { it.resbody }
}
