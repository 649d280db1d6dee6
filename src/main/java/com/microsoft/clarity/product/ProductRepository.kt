/*
 * Overrides d to make the product-video call on Dispatchers.IO with a blocking execute(), then
 * passes the response, its status id, its message and a success flag to e.a. The flag is true only
 * when statusId equals Constants.ResponseStatus.SUCCESS.
 */
package com.microsoft.clarity.product

import com.app.sugarcosmetics.constants.Constants
import com.microsoft.clarity.h7.e
import com.microsoft.clarity.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The product screen's repository (built by the app component with the ApiService): loads the
 * short videos of one product by its handle, for the player opened from the product page.
 */
class ProductRepository(private val apiService: ApiService) : e() {

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> d(request: String): e.a<T> = withContext(Dispatchers.IO) {
        try {
            val response = apiService.productVideos(request).execute()
            val success = response?.statusId == Constants.ResponseStatus.SUCCESS
            // A null response gives FAILED as the status and false as the flag.
            e.a(response as T?, response?.statusId ?: Constants.ResponseStatus.FAILED, response?.message, success)
        } catch (ex: Exception) {
            // Any thrown exception becomes a FAILED result carrying its message, so d does not
            // throw for network or parsing errors.
            e.a(null, Constants.ResponseStatus.FAILED, ex.message, false)
        }
    }
}
