package com.microsoft.clarity.i5

import com.app.sugarcosmetics.entity.referral.ReferralMappingRequest
import com.app.sugarcosmetics.entity.referral.ReferralMappingResponse
import com.app.sugarcosmetics.entity.refreshtoken.RefreshTokenMainRequest
import com.app.sugarcosmetics.entity.refreshtoken.RefreshTokenMainRespone
import retrofit2.http.Body
import retrofit2.http.POST

/** The app's API (Retrofit); each part adds the endpoints its screens call. */
interface g {
    // Streaming (short videos): suspend calls answering the whole HTTP response, see y7.a
    @retrofit2.http.GET("streaming/categories")
    suspend fun streamingCategories(): retrofit2.Response<com.app.sugarcosmetics.entity.sugar_streaming.SugarStreamingCategoriesResponse>

    @retrofit2.http.POST("streaming/categories/preferred")
    suspend fun streamingPreferredCategories(@retrofit2.http.Body request: com.app.sugarcosmetics.entity.sugar_streaming.PostSelectedCategoriesRequest): retrofit2.Response<com.app.sugarcosmetics.sugar_customs.SugarResponse>

    @retrofit2.http.GET("streaming/feed")
    suspend fun streamingUserFeed(@retrofit2.http.Query("customer_id") customerId: String): retrofit2.Response<com.app.sugarcosmetics.entity.sugar_streaming.SugarStreamingUserFeedResponse>

    @retrofit2.http.GET("streaming/feed/category")
    suspend fun streamingCategoryFeed(@retrofit2.http.Query("category") category: String, @retrofit2.http.Query("customer_id") customerId: String): retrofit2.Response<com.app.sugarcosmetics.entity.sugar_streaming.FeedResponse>

    @retrofit2.http.GET("streaming/feed/after")
    suspend fun streamingFeedAfter(@retrofit2.http.Query("videoId") videoId: String): retrofit2.Response<com.app.sugarcosmetics.entity.sugar_streaming.FeedResponse>

    @retrofit2.http.GET("streaming/saved")
    suspend fun streamingSavedVideos(@retrofit2.http.Query("customer_id") customerId: String): retrofit2.Response<com.app.sugarcosmetics.entity.sugar_streaming.SavedVideoResponse>

    @retrofit2.http.GET("streaming/video")
    suspend fun streamingVideo(@retrofit2.http.Query("videoId") videoId: String): retrofit2.Response<com.app.sugarcosmetics.entity.sugar_streaming.VideoDataResponse>

    @retrofit2.http.POST("streaming/video/save")
    suspend fun streamingSaveVideo(@retrofit2.http.Body request: com.app.sugarcosmetics.entity.sugar_streaming.SaveVideoRequest): retrofit2.Response<com.app.sugarcosmetics.sugar_customs.SugarResponse>

    @retrofit2.http.POST("streaming/video/like")
    suspend fun streamingLikeVideo(@retrofit2.http.Body request: com.app.sugarcosmetics.entity.sugar_streaming.VideoAddLikeRequest): retrofit2.Response<com.app.sugarcosmetics.sugar_customs.SugarResponse>

    @retrofit2.http.POST("streaming/video/view")
    suspend fun streamingViewVideo(@retrofit2.http.Body request: com.app.sugarcosmetics.entity.sugar_streaming.AddViewRequest): retrofit2.Response<com.app.sugarcosmetics.sugar_customs.SugarResponse>

    @retrofit2.http.GET("streaming/video/likes")
    suspend fun streamingVideoLikes(@retrofit2.http.Query("videoId") videoId: String): retrofit2.Response<com.app.sugarcosmetics.entity.sugar_streaming.LikesResponse>

    @retrofit2.http.GET("streaming/comments")
    suspend fun streamingComments(@retrofit2.http.QueryMap query: Map<String, @JvmSuppressWildcards Any?>): retrofit2.Response<com.app.sugarcosmetics.entity.sugar_streaming.CommentResponse>

    @retrofit2.http.GET("streaming/replies")
    suspend fun streamingReplies(@retrofit2.http.QueryMap query: Map<String, @JvmSuppressWildcards Any?>): retrofit2.Response<com.app.sugarcosmetics.entity.sugar_streaming.RepliesResponse>

    @retrofit2.http.POST("streaming/comments")
    suspend fun streamingAddComment(@retrofit2.http.Body request: com.app.sugarcosmetics.entity.sugar_streaming.CommentRequest): retrofit2.Response<com.app.sugarcosmetics.sugar_customs.SugarResponse>

    @retrofit2.http.POST("streaming/comments/like")
    suspend fun streamingLikeComment(@retrofit2.http.Body request: com.app.sugarcosmetics.entity.sugar_streaming.AddLikeRequest): retrofit2.Response<com.app.sugarcosmetics.sugar_customs.SugarResponse>

    @retrofit2.http.POST("streaming/replies/like")
    suspend fun streamingLikeReply(@retrofit2.http.Body request: com.app.sugarcosmetics.entity.sugar_streaming.AddLikeReplyRequest): retrofit2.Response<com.app.sugarcosmetics.sugar_customs.SugarResponse>

    @retrofit2.http.POST("streaming/comments/reply")
    suspend fun streamingReply(@retrofit2.http.Body request: com.app.sugarcosmetics.entity.sugar_streaming.ReplyToCommentRequest): retrofit2.Response<com.app.sugarcosmetics.sugar_customs.SugarResponse>

    @retrofit2.http.POST("streaming/comments/delete")
    suspend fun streamingDeleteComment(@retrofit2.http.Body request: com.app.sugarcosmetics.entity.sugar_streaming.DeleteCommentRequest): retrofit2.Response<com.app.sugarcosmetics.sugar_customs.SugarResponse>

    @retrofit2.http.POST("streaming/replies/delete")
    suspend fun streamingDeleteReply(@retrofit2.http.Body request: com.app.sugarcosmetics.entity.sugar_streaming.DeleteReplyRequest): retrofit2.Response<com.app.sugarcosmetics.sugar_customs.SugarResponse>

    @POST("customer/refresh-token")
    fun refreshToken(@Body request: RefreshTokenMainRequest): e<RefreshTokenMainRespone>

    @POST("referral/mapping")
    fun referralMapping(@Body request: ReferralMappingRequest): e<ReferralMappingResponse>
}
