/*
 * Exercises the streaming feature in two ways against the backend rule: view models built directly
 * on a real API service, and the screens opened the way the app opens them. The view-model tests
 * call a load or post and then wait through await() for the matching LiveData to fill. The screen
 * tests call signIn() first, open an activity, and follow each started intent into the next
 * screen, from player to comments, likes or product page. They assert on views, toasts and the
 * backend's logged requests and stored state.
 */
package com.app.sugarcosmetics.sugar_streaming

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.StartApp
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.core.BackendRule
import com.app.sugarcosmetics.entity.sugar_streaming.CommentRequest
import com.app.sugarcosmetics.entity.sugar_streaming.DeleteCommentRequest
import com.app.sugarcosmetics.entity.sugar_streaming.PostSelectedCategoriesRequest
import com.app.sugarcosmetics.entity.sugar_streaming.ReplyToCommentRequest
import com.app.sugarcosmetics.entity.sugar_streaming.SaveVideoRequest
import com.app.sugarcosmetics.entity.sugar_streaming.VideoAddLikeRequest
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.local_storage.UserObject
import com.app.sugarcosmetics.productscreen.activity.ProductScreenActivity
import com.app.sugarcosmetics.sugar_streaming.activity.SugarStreamingCommentsActivity
import com.app.sugarcosmetics.sugar_streaming.activity.SugarStreamingLikeActivity
import com.app.sugarcosmetics.sugar_streaming.activity.SugarStreamingPlayerActivity
import com.app.sugarcosmetics.sugar_streaming.activity.SugarStreamingSavedVideosActivity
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
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The streaming view models, built as the app component builds them, against the backend; and
 * the streaming screens as the app opens them (home's power button, the saved videos, the player's
 * comments, likes and product).
 */
@RunWith(RobolectricTestRunner::class)
class StreamingJobsTest {
    /**
     * The rule owns the backend for each test; awaitMain and idleFor pump the main thread while
     * waiting.
     */
    @get:Rule val server = BackendRule()

    /**
     * A new client and service are built on every call, so each view model gets its own.
     */
    private fun api() = ApiServiceFactory.provideApiService(ApiClientFactory.provideApiClient())

    /**
     * Returns the first non-null value. A LiveData that already holds a result returns at once
     * with the old value, so a second call of the same action must wait on a predicate instead.
     */
    private fun <T> LiveData<T>.await(): T {
        server.awaitMain { value != null }
        return value!!
    }

    @Test
    fun feedLikeAndSaveOfAVideo() {
        val vm = SugarStreamingCategoryViewModel(CategoryRepository(api()))
        vm.loadVideoList("c1")
        // Feed "c1" holds three videos in the backend.
        assertEquals(3, vm.videos.await()!!.resbody!!.userFeed!!.size)

        vm.addVideoLike(VideoAddLikeRequest("7001", "v1"))
        assertEquals(1, vm.likeResult.await()!!.statusId)
        // The liker list comes from a separate view model. After the like on "v1" it holds exactly
        // the signed-in customer's full name.
        val likes = SugarStreamingLikeViewModel(CommentsRepository(api()))
        likes.submitLike("v1")
        assertEquals(listOf("Asha Rao"), likes.getProduct.await()!!.resbody)

        vm.saveVideo(SaveVideoRequest("c1", "v2"))
        assertEquals("Video saved", vm.saveVideoResult.await()!!.message)
        vm.loadCategoryVideos("c1")
        // The category-videos result arrives in addLikeResult and contains only the video just
        // saved, "v2".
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
        // With only "eyes" chosen, the feed narrows to "v2", while the "lips" subcategory below
        // returns "v1".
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

        // The reply is tied to the comment id the backend returned for the posted comment.
        comments.replyToComment(ReplyToCommentRequest("v1", "c2", posted.commentId, "Thanks"))
        assertEquals(1, comments.replyToCommentResult.await()!!.statusId)
        // A delete in the name of someone other than the author is expected to be refused, with
        // statusId 0.
        comments.deleteComment(DeleteCommentRequest("v1", "someone else", posted.commentId))
        assertEquals(0, comments.deleteCommentResult.await()!!.statusId)
    }

    @Test
    fun refusalsAndMissingVideos() {
        val vm = SugarStreamingCategoryViewModel(CategoryRepository(api()))
        // An empty category list is refused, with statusId 0.
        vm.postSelectedCategories(PostSelectedCategoriesRequest("c1", arrayListOf()))
        assertEquals(0, vm.subcategories.await()!!.statusId)
        vm.addVideoLike(VideoAddLikeRequest("c1", "v3"))
        assertEquals(1, vm.likeResult.await()!!.statusId)
        vm.addVideoLike(VideoAddLikeRequest("c1", "v3"))
        // The second like on "v3" is refused. likeResult still holds the earlier 1, so await()
        // would return that stale value, and the test waits for the 0 instead.
        server.awaitMain { vm.likeResult.value?.statusId == 0 }
        assertEquals(0, vm.likeResult.value!!.statusId)
        // A missing video answers 404: the error body reaches dataResult with the status.
        vm.addViewByVideoId("nope")
        assertNotNull(vm.dataResult.await())
        // The HTTP status lands in uiState, while the error body still reaches dataResult.
        assertEquals(404, vm.uiState.value)
    }

    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Customer 7001 signed in on a device that is online. */
    private fun signIn() {
        StartApp.online(app)
        val user = UserObject("asha.rao@example.com", null, null, "Asha", "Rao", Constants.LoginType.NORMAL, null, "7001", "9800000001")
        SugarPreferences.putUserObject(app, user)
        SugarPreferencesUser.putUserObject(app, user)
        com.microsoft.clarity.j5.b.n(app)
    }

    /**
     * Runs after every test, including the view-model tests that never call signIn().
     */
    @After
    fun signOut() = com.microsoft.clarity.j5.b.h(app)

    /** The player as the intent opens it, once its first video's page shows. */
    private fun play(intent: Intent): SugarStreamingPlayerActivity {
        val player = Robolectric.buildActivity(SugarStreamingPlayerActivity::class.java, intent).setup().visible().get()
        // The title view appears only once the first video's page is inflated; every test that
        // uses the player needs it.
        server.awaitMain { player.findViewById<TextView>(R.id.textview_title) != null }
        return player
    }

    /** As the feed's tiles open the player. */
    private fun feedIntent() = Intent(app, SugarStreamingPlayerActivity::class.java).putExtra("position", 0).putExtra("category", "for you")

    @Test
    fun thePowerButtonPlaysTheFeedWhereALikeCountsUnderTheCustomersName() {
        signIn()
        // commit() writes synchronously, so the flag is stored before the home screen launches.
        app.getSharedPreferences("onBoarding", 0).edit().putBoolean("Finished", true).commit()
        val home = StartApp.launch(StartApp.startIntent())
        // The home screen's POST must reach the backend, and the launch must settle, before the
        // power button is tapped.
        server.awaitMain { server.backend.log.contains("POST home") }
        StartApp.settle()
        home.findViewById<View>(R.id.image_power_button).performClick()
        val player = play(shadowOf(home).nextStartedActivity)
        assertEquals("Matte lips in a minute", player.findViewById<TextView>(R.id.textview_title).text.toString())

        val like = player.findViewById<TextView>(R.id.textview_like)
        like.performClick()
        // The count reads "1" right after the click, before the "Liked" toast confirms the backend
        // call.
        assertEquals("1", like.text.toString())
        server.awaitMain { ShadowToast.getTextOfLatestToast() == "Liked" }
        player.findViewById<View>(R.id.textview_likes_list).performClick()
        // The likes screen is opened from the intent the player fired, so it carries the player's
        // video.
        val likes = Robolectric.buildActivity(SugarStreamingLikeActivity::class.java, shadowOf(player).nextStartedActivity).setup().visible().get()
        server.awaitMain { likes.findViewById<TextView>(R.id.textview_name) != null }
        assertEquals("Asha Rao", likes.findViewById<TextView>(R.id.textview_name).text.toString())
    }

    @Test
    fun theLikesOfAVideoNoLongerThereLeaveTheScreenOpen() {
        signIn()
        // "v9" is a video id the backend has no likes for.
        val intent = Intent(app, SugarStreamingLikeActivity::class.java).putExtra("videoId", "v9")
        val likes = Robolectric.buildActivity(SugarStreamingLikeActivity::class.java, intent).setup().visible().get()
        server.awaitMain { server.backend.log.contains("GET streaming/video/likes") }
        // After the likes request, a further second passes, and the screen must still be open.
        server.idleFor(1000)
        assertTrue(!likes.isFinishing)
    }

    @Test
    fun aSavedVideoPlaysFromTheSavedVideos() {
        signIn()
        // The save is made through a view model with customer "7001", and the test waits for its
        // request so the saved list already contains "v2" when the screen loads.
        SugarStreamingCategoryViewModel(CategoryRepository(api())).saveVideo(SaveVideoRequest("7001", "v2"))
        server.awaitMain { server.backend.log.contains("POST streaming/video/save") }
        val saved = Robolectric.buildActivity(SugarStreamingSavedVideosActivity::class.java).setup().visible().get()
        val list = saved.findViewById<RecyclerView>(R.id.recycler_view_saved_videos)
        server.awaitMain { list.childCount == 1 }
        list.getChildAt(0).performClick()
        val player = play(shadowOf(saved).nextStartedActivity)
        assertEquals("Smoky eyes", player.findViewById<TextView>(R.id.textview_title).text.toString())
    }

    @Test
    fun aVideosCommentsTakeACommentAReplyAndADelete() {
        signIn()
        val player = play(feedIntent())
        player.findViewById<View>(R.id.textview_comments).performClick()
        val opened = shadowOf(player).nextStartedActivity
        // The comments intent carries the influencer id of the feed's first video.
        assertEquals("9001", opened.getStringExtra("influencerId"))
        val comments = Robolectric.buildActivity(SugarStreamingCommentsActivity::class.java, opened).setup().visible().get()
        val text = comments.findViewById<EditText>(R.id.edittext_comment)
        text.setText("Lovely shade")
        comments.findViewById<View>(R.id.imageview_send).performClick()
        val list = comments.findViewById<RecyclerView>(R.id.recycler_view_comments)
        server.awaitMain { list.childCount == 1 }
        assertEquals("Asha", list.getChildAt(0).findViewById<TextView>(R.id.textview_name).text.toString())

        // Tapping reply first makes the next send a reply to that comment rather than a new
        // comment.
        list.getChildAt(0).findViewById<View>(R.id.textview_reply).performClick()
        text.setText("Thank you")
        comments.findViewById<View>(R.id.imageview_send).performClick()
        server.awaitMain { ShadowToast.getTextOfLatestToast() == "Reply added" }

        list.getChildAt(0).performLongClick()
        shadowOf(comments).clickMenuItem(R.id.menu_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        server.awaitMain { ShadowToast.getTextOfLatestToast() == "Comment deleted" }
        // The backend's streaming comments array is empty after the delete.
        assertTrue(server.backend.state.getAsJsonObject("streaming").getAsJsonArray("comments").isEmpty)
    }

    @Test
    fun aVideosProductOpensAndGoesToTheBag() {
        signIn()
        val player = play(feedIntent())
        val button = player.findViewById<TextView>(R.id.text_button)
        assertEquals("Select Shade", button.text.toString())
        button.performClick()
        val opened = shadowOf(player).nextStartedActivity
        // The product button hands the product page its handle instead of a product id.
        assertEquals("smudge-me-not-liquid-lipstick", opened.getStringExtra(Constants.Bundle.handle))
        val page = Robolectric.buildActivity(ProductScreenActivity::class.java, opened).setup().visible().get()
        server.awaitMain { page.findViewById<TextView>(R.id.text_product_title)?.text?.toString() == "Smudge Me Not Liquid Lipstick" }
        page.findViewById<View>(R.id.button_add_to_cart).performClick()
        server.awaitMain { page.findViewById<TextView>(R.id.text_bag_count)?.text?.toString() == "1" }
        // The bag count alone is not enough; the backend cart must hold variant 1011.
        assertTrue(server.backend.state.getAsJsonObject("carts").toString().contains("\"variant_id\":1011"))
    }
}
