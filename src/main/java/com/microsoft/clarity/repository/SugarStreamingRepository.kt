package com.microsoft.clarity.repository

import com.app.sugarcosmetics.entity.sugar_streaming.CommentRequest
import com.microsoft.clarity.network.ApiService
import com.microsoft.clarity.network.own
import com.microsoft.clarity.y7.a

/** Posts a new comment on a video, as the signed-in customer. */
open class SugarStreamingRepository(private val apiService: ApiService) {
    suspend fun addComment(request: CommentRequest) = a.of { apiService.streamingAddComment(request.own()) }
}
