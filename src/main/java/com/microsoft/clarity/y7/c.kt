/*
 * Every method forwards one ApiService call through a.of, so callers get an answer whose status is
 * 0 after an I/O failure instead of an exception. The class keeps no state besides the service,
 * and nothing is cached or retried here.
 */
package com.microsoft.clarity.y7

import com.app.sugarcosmetics.entity.sugar_streaming.AddLikeReplyRequest
import com.app.sugarcosmetics.entity.sugar_streaming.AddLikeRequest
import com.app.sugarcosmetics.entity.sugar_streaming.DeleteCommentRequest
import com.app.sugarcosmetics.entity.sugar_streaming.DeleteReplyRequest
import com.app.sugarcosmetics.entity.sugar_streaming.ReplyToCommentRequest
import com.microsoft.clarity.network.ApiService

/** The repository of a video's comments, replies and likes. */
open class c(private val apiService: ApiService) {

    /**
     * The map goes to the service unchanged; this class adds no paging, defaults or checks of its
     * own.
     */
    suspend fun e(params: Map<String, Any?>) = a.of { apiService.streamingComments(params) }

    suspend fun g(params: Map<String, Any?>) = a.of { apiService.streamingReplies(params) }

    suspend fun h(request: AddLikeRequest) = a.of { apiService.streamingLikeComment(request) }

    suspend fun i(request: AddLikeReplyRequest) = a.of { apiService.streamingLikeReply(request) }

    suspend fun k(request: ReplyToCommentRequest) = a.of { apiService.streamingReply(request) }

    suspend fun c(request: DeleteCommentRequest) = a.of { apiService.streamingDeleteComment(request) }

    suspend fun d(request: DeleteReplyRequest) = a.of { apiService.streamingDeleteReply(request) }

    /** The customers who liked the video. */
    suspend fun j(videoId: String) = a.of { apiService.streamingVideoLikes(videoId) }
}
