package com.app.sugarcosmetics.sugar_streaming

import androidx.lifecycle.LiveData
import com.app.sugarcosmetics.core.BackendRule
import com.app.sugarcosmetics.entity.sugar_streaming.CommentRequest
import com.app.sugarcosmetics.entity.sugar_streaming.DeleteCommentRequest
import com.app.sugarcosmetics.entity.sugar_streaming.PostSelectedCategoriesRequest
import com.app.sugarcosmetics.entity.sugar_streaming.ReplyToCommentRequest
import com.app.sugarcosmetics.entity.sugar_streaming.SaveVideoRequest
import com.app.sugarcosmetics.entity.sugar_streaming.VideoAddLikeRequest
import com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingAddCommentViewModel
import com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingCategoryViewModel
import com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingCommentsViewModel
import com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingLikeViewModel
import com.microsoft.clarity.network.ApiClientFactory
import com.microsoft.clarity.network.ApiServiceFactory
import com.microsoft.clarity.streaming.AddCommentRepository
import com.microsoft.clarity.streaming.CategoryRepository
import com.microsoft.clarity.streaming.CommentsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J47: the streaming view models, built as the app component builds them, against the backend. */
@RunWith(RobolectricTestRunner::class)
class StreamingJobsTest {
    @get:Rule val server = BackendRule()

    private fun api() = ApiServiceFactory.provideApiService(ApiClientFactory.provideApiClient())

    private fun <T> LiveData<T>.await(): T {
        server.awaitMain { value != null }
        return value!!
    }

    @Test
    fun feedLikeAndSaveOfAVideo() {
        val vm = SugarStreamingCategoryViewModel(CategoryRepository(api()))
        vm.loadVideoList("c1")
        assertEquals(3, vm.videos.await()!!.resbody!!.userFeed!!.size)

        vm.addVideoLike(VideoAddLikeRequest("c1", "v1"))
        assertEquals(1, vm.likeResult.await()!!.statusId)
        val likes = SugarStreamingLikeViewModel(CommentsRepository(api()))
        likes.submitLike("v1")
        assertEquals(listOf("c1"), likes.getProduct.await()!!.resbody)

        vm.saveVideo(SaveVideoRequest("c1", "v2"))
        assertEquals("Video saved", vm.saveVideoResult.await()!!.message)
        vm.loadCategoryVideos("c1")
        assertEquals("v2", vm.addLikeResult.await()!!.resbody!!.single().videoId)
    }

    @Test
    fun chosenCategoriesShapeTheFeed() {
        val vm = SugarStreamingCategoryViewModel(CategoryRepository(api()))
        vm.postSelectedCategories(PostSelectedCategoriesRequest("c1", arrayListOf("eyes")))
        assertEquals(1, vm.subcategories.await()!!.statusId)
        vm.loadVideoList("c1")
        val feed = vm.videos.await()!!.resbody!!
        assertEquals(listOf("eyes"), feed.preferredCategories)
        assertEquals(listOf("v2"), feed.userFeed!!.map { it.videoId })
        vm.loadSubcategories("lips", "c1")
        assertEquals(listOf("v1"), vm.categoryResult.await()!!.resbody!!.map { it.videoId })
    }

    @Test
    fun commentsRepliesAndDelete() {
        val add = SugarStreamingAddCommentViewModel(AddCommentRepository(api()))
        add.addComment(CommentRequest("v1", "Lovely shade"))
        assertEquals(1, add.getMessage().await()!!.statusId)

        val comments = SugarStreamingCommentsViewModel(CommentsRepository(api()))
        comments.loadComments(mapOf("videoId" to "v1", "limit" to "10"))
        val posted = comments.commentList.await()!!.resbody!!.comments.single()
        assertEquals("Lovely shade", posted.text)

        comments.replyToComment(ReplyToCommentRequest("v1", "c2", posted.commentId, "Thanks"))
        assertEquals(1, comments.replyToCommentResult.await()!!.statusId)
        comments.deleteComment(DeleteCommentRequest("v1", "someone else", posted.commentId))
        assertEquals(0, comments.deleteCommentResult.await()!!.statusId)
    }

    @Test
    fun refusalsAndMissingVideos() {
        val vm = SugarStreamingCategoryViewModel(CategoryRepository(api()))
        vm.postSelectedCategories(PostSelectedCategoriesRequest("c1", arrayListOf()))
        assertEquals(0, vm.subcategories.await()!!.statusId)
        vm.addVideoLike(VideoAddLikeRequest("c1", "v3"))
        assertEquals(1, vm.likeResult.await()!!.statusId)
        vm.addVideoLike(VideoAddLikeRequest("c1", "v3"))
        server.awaitMain { vm.likeResult.value?.statusId == 0 }
        assertEquals(0, vm.likeResult.value!!.statusId)
        // A missing video answers 404: the error body reaches dataResult with the status.
        vm.addViewByVideoId("nope")
        assertNotNull(vm.dataResult.await())
        assertEquals(404, vm.uiState.value)
    }
}
