/*
 * Each suspend method runs one ApiService call through a.of and returns the wrapped answer, so a
 * network failure appears as status 0 instead of a thrown exception. The category list is the one
 * exception: it comes as a cold Flow that does the request each time it is collected.
 */
package com.microsoft.clarity.y7

import com.app.sugarcosmetics.entity.sugar_streaming.AddViewRequest
import com.app.sugarcosmetics.entity.sugar_streaming.PostSelectedCategoriesRequest
import com.app.sugarcosmetics.entity.sugar_streaming.SaveVideoRequest
import com.app.sugarcosmetics.entity.sugar_streaming.VideoAddLikeRequest
import com.microsoft.clarity.i5.f
import com.microsoft.clarity.network.ApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The streaming feed's repository: categories, feeds, saved videos and a video's like, save and view. */
open class b(private val apiService: ApiService) {

    /** The categories to choose from, as a loaded state (failed with the server's status). */
    fun f(): Flow<f> = flow {
        // This call is not wrapped by a.of, so an I/O failure is thrown from the flow to whoever
        // collects it.
        val response = apiService.streamingCategories()
        // The status code as text goes to f.a, so a 500 becomes "500"; on success the body is
        // passed as is, even when null.
        emit(if (response.isSuccessful) f.b(response.body()) else f.a(response.code().toString()))
    }

    suspend fun g(category: String, customerId: String) = a.of { apiService.streamingCategoryFeed(category, customerId) }

    suspend fun i(customerId: String) = a.of { apiService.streamingUserFeed(customerId) }

    suspend fun j(customerId: String) = a.of { apiService.streamingSavedVideos(customerId) }

    suspend fun k(videoId: String) = a.of { apiService.streamingFeedAfter(videoId) }

    suspend fun l(request: PostSelectedCategoriesRequest) = a.of { apiService.streamingPreferredCategories(request) }

    suspend fun m(videoId: String) = a.of { apiService.streamingVideo(videoId) }

    suspend fun n(request: SaveVideoRequest) = a.of { apiService.streamingSaveVideo(request) }

    suspend fun o(request: VideoAddLikeRequest) = a.of { apiService.streamingLikeVideo(request) }

    suspend fun e(request: AddViewRequest) = a.of { apiService.streamingViewVideo(request) }
}
