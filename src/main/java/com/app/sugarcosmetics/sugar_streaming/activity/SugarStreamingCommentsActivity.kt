/*
 * Shows the comment thread of one streamed video and lets the user post comments, reply to a
 * comment and delete a selected comment. onCreate reads the video and influencer details from the
 * intent, builds the list with a LinearLayoutManager and the adapter k, requests the first page,
 * then registers observers on the two view models. Every request goes through one of the inner
 * SugarHttpHandler tasks, and every result comes back through those observers, which update the
 * shared comments list and the adapter. One queryParams map is rewritten before each load, and the
 * scroll listener uses nextPage and limit from the last response to ask for the next page.
 */
package com.app.sugarcosmetics.sugar_streaming.activity

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.sugar_streaming.CommentRequest
import com.app.sugarcosmetics.entity.sugar_streaming.Comments
import com.app.sugarcosmetics.entity.sugar_streaming.DeleteCommentRequest
import com.app.sugarcosmetics.entity.sugar_streaming.ReplyToCommentRequest
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingAddCommentViewModel
import com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingCommentsViewModel
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.p5.p2
import com.microsoft.clarity.q5.i
import com.microsoft.clarity.w1.n
import com.microsoft.clarity.x7.k
import com.vanniktech.emoji.EmojiPopup
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class SugarStreamingCommentsActivity :
    Hilt_SugarStreamingCommentsActivity(), View.OnClickListener, k.b, k.a {

    /**
     * Source of the loadComments, loadCommentPage, loadReplies, replyToComment and deleteComment
     * calls; its LiveData results drive most observers in onCreate.
     */
    private val commentsViewModel: SugarStreamingCommentsViewModel by viewModels()

    /**
     * Used only to post new top-level comments.
     */
    private val addCommentViewModel: SugarStreamingAddCommentViewModel by viewModels()

    /**
     * Backing list handed to each adapter built in setupRecyclerView; commentList and commentPage
     * responses append to it, replyList responses replace its contents, and replyPosition and
     * selectedCommentPosition index into it.
     */
    val comments: ArrayList<Comments> = ArrayList()

    /**
     * One map reused for every list request, so a key set once, such as nextPage after the first
     * scroll load, is still present in later reload requests.
     */
    private val queryParams: HashMap<String, String> = HashMap()

    var commentsAdapter: k? = null
        private set

    var layoutManager: LinearLayoutManager? = null
        private set

    var pendingComments = ArrayList<Comments>()
        private set

    lateinit var binding: p2

    /**
     * Index into comments of the row picked through u or the delete dialog; the delete result
     * observer refreshes the row at this index, so it must still point at the same comment when
     * the response arrives.
     */
    var selectedCommentPosition = 0
        private set

    /**
     * Captured when a reply is started but read only when the reply is sent, so it indexes
     * whatever comments holds at that moment.
     */
    private var replyPosition = 0

    /**
     * Either "comment" or "reply"; decides which request the send handler builds, and goes back to
     * "comment" after a reply is sent or the reply bar is closed.
     */
    private var replyMode = "comment"

    private var lastQueryText = ""

    private var lastDraftText = ""


    var videoId = ""
        private set

    private var influencerId = ""

    private var influencerName = ""

    private var reelsTitle = ""


    /**
     * Last value from commentsViewModel.isLoading, read by the errorMessage observer.
     */
    var responseCode: Int? = null

    /**
     * u sets it to true and nothing here sets it back; onCreateOptionsMenu and
     * onPrepareOptionsMenu use it to make the delete item visible when the menu is rebuilt.
     */
    private var deleteMenuEnabled = false



    /**
     * Starts at -1 and is handed to every adapter built in setupRecyclerView;
     * showDeleteConfirmation writes the dialog's position into its value when the dialog closes.
     */
    private val selectedCommentState = n(-1)

    /**
     * Null until onCreateOptionsMenu runs; every use goes through ?., so menu changes made before
     * then are skipped.
     */
    private var optionsMenu: Menu? = null


    /**
     * Builds a new adapter on each call from the current comments list, view model, video and
     * influencer strings and selectedCommentState, and attaches it to binding.Q with the shared
     * layoutManager. The strings are passed as they are at call time. The activity itself is
     * passed three times, as click listener and as the k.b and k.a callbacks.
     */
    private fun setupRecyclerView() {
        binding.Q.layoutManager = layoutManager
        commentsAdapter = k(
            this,
            comments,
            this,
            this,
            this,
            commentsViewModel,
            videoId,
            influencerId,
            influencerName,
            reelsTitle,
            selectedCommentState
        )
        binding.Q.adapter = commentsAdapter
    }

    /**
     * Cursor from the latest non-empty response, sent back as the nextPage query parameter by the
     * scroll listener.
     */
    var nextPage: String = ""
    /**
     * Set true when a drag starts and false once a page request is sent, so one drag triggers at
     * most one request.
     */
    private var canLoadMore = true
    var isLoadingMore = false
        private set
    /**
     * Starts at 0 and grows by 10 on each non-empty commentList, replyList or commentPage
     * response; after the first page and one scrolled page it is 20. Only the scroll listener
     * sends it; the first load and reloads send a fixed "10".
     */
    var limit: Int = 0
    /**
     * Filled in onScrolled, where firstVisibleItem holds the layout manager's child count and
     * lastVisibleItem its first visible position.
     */
    var lastVisibleItem = 0
    var firstVisibleItem = 0
    var totalItemCount = 0
    /**
     * Adapter item count after the last applied response; the commentPage observer uses it to find
     * where the new page starts.
     */
    var previousItemCount = 0

    /**
     * Read once from b.c() in onCreate; requests use customerId.toString(), so a null here is sent
     * as the text "null".
     */
    var customerId: String? = null
        private set


    /**
     * Order matters: binding must be inflated before any view is touched, and layoutManager must
     * exist before setupRecyclerView assigns it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = p2.T(layoutInflater)
        setContentView(binding.a())

        setSupportActionBar(binding.C.B)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.C.C.text = "Comments"

        customerId = b.c()


        // The scroll listener reads this manager's counts through !!, so it must stay non-null.
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // videoId, influencerId, influencerName and reelsTitle still hold "" here, so the first
        // adapter gets those; the commentList and replyList observers build a new adapter once
        // data arrives.
        setupRecyclerView()
        // getStringExtra returns null for a missing extra, and toString() turns that into the text
        // "null" rather than "".
        videoId = intent.getStringExtra("videoId").toString()
        influencerId = intent.getStringExtra("influencerId").toString()
        influencerName = intent.getStringExtra("influencerName").toString()
        reelsTitle = intent.getStringExtra("reelsTitle").toString()


        // The first request asks for 10 comments and carries no nextPage key.
        queryParams["videoId"] = videoId
        queryParams["customer_id"] = customerId.toString()
        queryParams["limit"] = "10"
        loadInitialComments(queryParams)
        setupScrollListener()

        // The emoji popup is wired to views looked up by id instead of through binding; all six
        // listeners below are empty lambdas.
        val view = findViewById<View>(R.id.layout_comments)
        val editText = findViewById<EditText>(R.id.edittext_comment)
        val onEmojiClickListener: com.microsoft.clarity.vv.b =
            com.microsoft.clarity.vv.b { }
        val onEmojiBackspaceClickListener: com.microsoft.clarity.vv.a =
            com.microsoft.clarity.vv.a { }
        val onEmojiPopupShownListener: com.microsoft.clarity.vv.d =
            com.microsoft.clarity.vv.d { }
        val onSoftKeyboardOpenListener: com.microsoft.clarity.vv.f =
            com.microsoft.clarity.vv.f { }

        val onEmojiPopupDismissListener: com.microsoft.clarity.vv.c =
            com.microsoft.clarity.vv.c { }

        val onSoftKeyboardCloseListener: com.microsoft.clarity.vv.e =
            com.microsoft.clarity.vv.e { }
        val emojiPopup = EmojiPopup(
            rootView = view,
            editText = editText,
            keyboardAnimationStyle = R.style.emoji_fade_animation_style,
            onEmojiPopupShownListener = onEmojiPopupShownListener,
            onSoftKeyboardCloseListener = onSoftKeyboardCloseListener,
            onSoftKeyboardOpenListener = onSoftKeyboardOpenListener,
            onEmojiBackspaceClickListener = onEmojiBackspaceClickListener,
            onEmojiClickListener = onEmojiClickListener,
            onEmojiPopupDismissListener = onEmojiPopupDismissListener
        )

        // SRC_IN replaces the icon's colour with colorPrimary while keeping its transparency.
        binding.G.setColorFilter(
            com.microsoft.clarity.h0.a.getColor(this, R.color.colorPrimary),
            PorterDuff.Mode.SRC_IN
        )

        binding.H.setColorFilter(
            com.microsoft.clarity.h0.a.getColor(this, R.color.colorPrimary),
            PorterDuff.Mode.SRC_IN
        )

        binding.G.setOnClickListener {
            emojiPopup.toggle()
        }

        // Send handler: trims the text, rejects an empty result with an error on binding.I, and
        // otherwise posts a top-level comment or a reply according to replyMode.
        binding.H.setOnClickListener {
            val comment = binding.D.text.toString().trim()
            val userObject = SugarPreferencesUser.getUserObject(this@SugarStreamingCommentsActivity)
            // If no user object is stored, both safe calls yield null and string concatenation
            // gives "null null".
            val customerName = userObject?.first_name + " " + userObject?.last_name
            if (comment.length > 0) {
                binding.I.isErrorEnabled = false
                if (replyMode.equals("comment")) {
                    // i.n1 gets the comment details with the literal "null" in its last three
                    // slots; the reply branch passes "null" in the first two and the eighth
                    // instead.
                    i.n1(
                        customerName,
                        comment,
                        "main comment",
                        influencerName,
                        influencerId,
                        reelsTitle,
                        videoId,
                        b.c().toString(),
                        "null",
                        "null",
                        "null"
                    )
                    // The outcome arrives through addCommentViewModel.getMessage, which reloads
                    // the list on success.
                    postComment(
                        CommentRequest(
                            videoId,
                            comment
                        )
                    )
                    // The field is cleared right after the request is started, not when the server
                    // answers.
                    binding.D.setText("")
                    val inputMethodManager =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(binding.D.windowToken, 0)
                } else {
                    val customerId = b.c()
                    val commentId = comments.get(replyPosition).commentId
                    sendReply(
                        ReplyToCommentRequest(
                            videoId,
                            customerId,
                            commentId,
                            comment
                        )
                    )
                    i.n1(
                        "null",
                        "null",
                        "sub comment",
                        influencerName,
                        influencerId,
                        reelsTitle,
                        videoId,
                        "null",
                        customerName,
                        comment,
                        b.c().toString()
                    )
                    // After a reply the input returns to comment mode and binding.N is hidden, as
                    // the imageview_close_reply branch of onClick does.
                    binding.D.setText("")
                    replyMode = "comment"
                    binding.D.hint = "Add Comment"
                    val inputMethodManager =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(binding.D.windowToken, 0)
                    binding.N.visibility = View.GONE
                }
            } else {
                binding.I.error = "Please enter"
            }
        }

        // First load: an empty or missing list shows binding.L and hides the list; otherwise the
        // page is appended to comments, nextPage is taken from it and a fresh adapter is built
        // over the whole list. resbody!! is only reached after the check found a non-empty list.
        commentsViewModel.commentList.observe(this) { response ->
            response?.let {
                val commentsList = response.resbody?.comments
                if (commentsList.isNullOrEmpty()) {
                    binding.L.visibility = View.VISIBLE
                    binding.Q.visibility = View.GONE
                } else {
                    AppStore.accessor.log("StreamingComments: $response")
                    binding.L.visibility = View.GONE
                    binding.Q.visibility = View.VISIBLE
                    comments.addAll(response.resbody!!.comments)
                    nextPage = response.resbody.nextPage
                    setupRecyclerView()
                    comments.toString()
                    commentsAdapter?.y(comments)
                    commentsAdapter?.notifyDataSetChanged()
                    commentsAdapter!!.itemCount.toString()
                    // Recorded so the commentPage observer can compute the insert start of the
                    // next page.
                    previousItemCount = commentsAdapter!!.itemCount
                    limit += 10
                }
            }
        }

        // Reloads after a post or reply land here: unlike commentList it clears comments first, so
        // the list is replaced by the server's first page. An empty response shows binding.L but
        // leaves the old items in comments.
        commentsViewModel.replyList.observe(this) { response ->
            response?.let {
                val commentsList = response.resbody?.comments
                if (commentsList.isNullOrEmpty()) {
                    binding.L.visibility = View.VISIBLE
                    binding.Q.visibility = View.GONE
                } else {
                    binding.L.visibility = View.GONE
                    binding.Q.visibility = View.VISIBLE
                    comments.clear()
                    nextPage = response.resbody!!.nextPage
                    comments.addAll(response.resbody.comments)
                    setupRecyclerView()
                    comments.toString()
                    commentsAdapter?.y(comments)
                    previousItemCount = commentsAdapter!!.itemCount
                    limit += 10
                }
            }
        }

        // Appends a scrolled page. An empty or missing page changes nothing, so nextPage keeps its
        // old value and the next drag sends the same cursor.
        commentsViewModel.commentPage.observe(this) { response ->
            response?.let {
                val commentsList = response.resbody?.comments
                if (!commentsList.isNullOrEmpty()) {
                    nextPage = response.resbody!!.nextPage
                    // pendingComments holds only the page from this response, and its size is
                    // passed to notifyItemRangeInserted.
                    pendingComments.clear()
                    pendingComments.addAll(response.resbody.comments)
                    comments.addAll(pendingComments)
                    // Paging keeps the current adapter instead of replacing it as the other two
                    // observers do.
                    if (commentsAdapter == null) setupRecyclerView()
                    comments.toString()
                    commentsAdapter?.y(comments)
                    previousItemCount = commentsAdapter!!.itemCount
                    limit += 10
                    // previousItemCount has just been set to the item count after the append, so
                    // the inserted range starts that many items before it, at the first new item.
                    commentsAdapter!!.notifyItemRangeInserted(
                        previousItemCount - pendingComments.size,
                        pendingComments.size
                    )
                }
            }

        }

        // Both branches pass response.message.toString() to the same call; likeReplyResult below
        // does the same through k5.b instead of k5.c.
        commentsViewModel.likeResult.observe(this) { response ->
            response?.let {
                if (response.statusId == null || response.statusId != 1) {
                    com.microsoft.clarity.k5.c(this).a(response.message.toString())
                } else {
                    com.microsoft.clarity.k5.c(this).a(response.message.toString())
                }
            }
        }

        commentsViewModel.likeReplyResult.observe(this) { response ->
            response?.let {
                if (response.statusId == null || response.statusId != 1) {
                    com.microsoft.clarity.k5.b(this).a(response.message.toString())
                } else {
                    com.microsoft.clarity.k5.b(this).a(response.message.toString())
                }
            }
        }


        // Drives binding.P, which the load and delete tasks also make visible before starting
        // their request.
        commentsViewModel.loadingStatus.observe(this) { isLoading ->
            if (isLoading) {
                binding.P.visibility = View.VISIBLE
            } else {
                binding.P.visibility = View.GONE
            }
        }

        // Kept for the errorMessage observer, which reads whatever value was stored last.
        commentsViewModel.isLoading.observe(this) { responseCode ->
            this.responseCode = responseCode
        }

        commentsViewModel.errorMessage.observe(this) { responseBody ->
            if (!(responseCode != null && responseCode == 200)) {
                if (responseBody != null) {
                    // JSONObject throws if the body is not valid JSON, and getString throws if it
                    // has no "message" key; such a body shows no message.
                    try {
                        val jsonObject = JSONObject(responseBody.string())
                        com.microsoft.clarity.k5.c(this).a(jsonObject.getString("message"))
                    } catch (e: Exception) {
                    }
                }
            }
        }

        // On statusId 1 the list is reloaded through loadReplies, whose replyList observer
        // replaces comments; any other status is ignored with no message.
        addCommentViewModel.getMessage().observe(this) { response ->
            response?.let {
                if (response.statusId == 1) {
                    com.microsoft.clarity.k5.c(this).a(response.message.toString())
                    queryParams["videoId"] = videoId
                    queryParams["customer_id"] = customerId.toString()
                    queryParams["limit"] = "10"
                    loadCommentsByVideo(queryParams)
                    // Runs right after the reload is started, before the new data arrives.
                    binding.Q.scrollToPosition(0)
                }
            }
        }

        // A failure redraws all rows; a success calls the adapter's x and refreshes only the row
        // at selectedCommentPosition, which the dialog set when Yes was pressed.
        commentsViewModel.deleteCommentResult.observe(this) { response ->
            response?.let {
                if (response.statusId == null || response.statusId != 1) {
                    com.microsoft.clarity.k5.c(this).a(response.message.toString())
                    commentsAdapter?.notifyDataSetChanged()
                } else {
                    com.microsoft.clarity.k5.c(this).a(response.message.toString())
                    commentsAdapter?.x(selectedCommentPosition)
                    commentsAdapter?.notifyItemChanged(selectedCommentPosition)
                }
            }
        }

        // A successful reply reloads from the first page with the fixed limit of 10, replacing
        // comments through replyList.
        commentsViewModel.replyToCommentResult.observe(this) { response ->
            response?.let {
                if (response.statusId == null || response.statusId != 1) {
                    com.microsoft.clarity.k5.c(this).a(response.message.toString())
                } else {
                    com.microsoft.clarity.k5.c(this).a(response.message.toString())
                    queryParams["videoId"] = videoId
                    queryParams["customer_id"] = customerId.toString()
                    queryParams["limit"] = "10"
                    loadCommentsByVideo(queryParams)
                }
            }
        }

        // binding.F sends its clicks to onClick below, which acts only on the textview_reply and
        // imageview_close_reply ids.
        binding.F.setOnClickListener(this)

    }

    /**
     * Keeps the menu for later visibility changes; the delete item is made visible here only if a
     * comment was already selected, otherwise its state comes from the menu resource.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.sugar_streaming_comment_menu, menu)
        optionsMenu = menu

        val deleteItem = menu.findItem(R.id.menu_delete)
        if (deleteMenuEnabled) {
            deleteItem.isVisible = true
        }
        return true
    }

    /**
     * Up navigation finishes the activity; delete asks for confirmation for the last selected
     * position. Returning true consumes every item, including ones not matched here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.menu_delete -> {
                showDeleteConfirmation(selectedCommentPosition)
            }
        }
        return true
    }

    /**
     * super is called after adjusting the delete item, but true is returned whatever it yields.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val deleteItem = menu.findItem(R.id.menu_delete)
        if (deleteMenuEnabled) {
            deleteItem.isVisible = true
        }

        super.onPrepareOptionsMenu(menu)
        return true

    }

    /**
     * Stores the row position for deletion, shows and enables the delete item, and sets
     * deleteMenuEnabled so a rebuilt menu shows it too.
     */
    override fun u(position: Int) {
        selectedCommentPosition = position
        deleteMenuEnabled = true
        optionsMenu?.findItem(R.id.menu_delete)?.isVisible = true
        optionsMenu?.findItem(R.id.menu_delete)?.isEnabled = true
    }

    /**
     * Hides the delete item only if u ran earlier; the position argument is not used.
     */
    override fun d(position: Int) {
        if (deleteMenuEnabled) {
            optionsMenu?.findItem(R.id.menu_delete)?.isVisible = false
            optionsMenu?.findItem(R.id.menu_delete)?.isEnabled = true
        }
    }


    /**
     * Only downward scrolls (dy > 0) are checked. The end test adds the child count to the first
     * visible position: with 4 rows visible from position 6 of 10 items, 4 + 6 == 10 and the next
     * page is requested, after which canLoadMore stays false until the next drag starts.
     */
    private fun setupScrollListener() {
        binding.Q.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    canLoadMore = true
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    firstVisibleItem = layoutManager!!.getChildCount()
                    totalItemCount = layoutManager!!.getItemCount()
                    lastVisibleItem = layoutManager!!.findFirstVisibleItemPosition()
                    if (!isLoadingMore) {
                        // Request the next page once the end of the loaded list is reached
                        if (canLoadMore && firstVisibleItem + lastVisibleItem == totalItemCount) {
                            canLoadMore = false
                            queryParams["videoId"] = videoId
                            queryParams["customer_id"] = customerId.toString()
                            // Sends the running total kept by the observers, e.g. "10" after the
                            // first page, not a fixed page size.
                            queryParams["limit"] = limit.toString()
                            if (nextPage != null) {
                                queryParams["nextPage"] = nextPage
                                loadCommentsPage(queryParams)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Each helper below wraps its request in a one-off SugarHttpHandler subclass built with this
     * activity and R.id.layout_comments and starts it with start(true); the view-model call sits
     * in that subclass's execute.
     */
    private fun postComment(postCommentRequest: CommentRequest) {
        PostCommentTask(postCommentRequest).start(true)
    }

    private fun sendReply(replyToCommentRequest: ReplyToCommentRequest) {
        ReplyCommentTask(replyToCommentRequest).start(true)
    }

    private fun deleteComment(deleteCommentRequest: DeleteCommentRequest) {
        DeleteCommentTask(deleteCommentRequest).start(true)
    }

    private fun loadInitialComments(queryParams: Map<String, String?>) {
        LoadInitialCommentsTask(queryParams).start(true)
    }

    private fun loadCommentsPage(queryParams: Map<String, String>) {
        LoadCommentsPageTask(queryParams).start(true)
    }

    private fun loadCommentsByVideo(queryParams: Map<String, String>) {
        LoadCommentsByVideoTask(queryParams).start(true)
    }

    /**
     * The dialog is not cancelable, so one of its two buttons closes it. Yes sends a delete for
     * comments[position] and calls i.o1 with its text labelled "main comment"; No only hides the
     * delete item and redraws the row. Either way the dismiss listener writes position into
     * selectedCommentState.
     */
    fun showDeleteConfirmation(position: Int) {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setMessage("Are you sure to delete this comment ?").setTitle("Confirmation")
        builder.setPositiveButton("Yes") { dialogInterface, which ->
            selectedCommentPosition = position
            deleteComment(DeleteCommentRequest(videoId, b.c(), comments[position].commentId))
            i.o1(
                comments[position].text.toString(),
                "main comment",
                influencerName,
                influencerId,
                reelsTitle,
                videoId
            )
            optionsMenu?.findItem(R.id.menu_delete)?.isVisible = false
            // Both buttons hide the delete item but leave it enabled, and deleteMenuEnabled stays
            // true, so a menu rebuild shows it again.
            optionsMenu?.findItem(R.id.menu_delete)?.isEnabled = true
        }
        builder.setNegativeButton("No") { dialogInterface, which ->
            dialogInterface.dismiss()
            optionsMenu?.findItem(R.id.menu_delete)?.isVisible = false
            optionsMenu?.findItem(R.id.menu_delete)?.isEnabled = true
            commentsAdapter?.notifyItemChanged(position)
        }

        val alertDialog = builder.create()
        alertDialog.setOnDismissListener { dialog -> selectedCommentState.value = position }
        alertDialog.show()
    }


    /**
     * The clicked reply view must carry a Comments under tag_comment_reply and an Int under
     * tag_comment_reply_position; the as casts throw if either tag is missing or of another type.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.textview_reply -> {
                val comment = v.getTag(R.string.tag_comment_reply) as Comments
                replyPosition = v.getTag(R.string.tag_comment_reply_position) as Int
                binding.N.visibility = View.VISIBLE
                binding.T.text = "Replying to " + comment.customerName
                replyMode = "reply"
                binding.D.requestFocus()
                // Focusable-in-touch-mode is turned on in reply mode and stays on when the
                // reply is cancelled.
                binding.D.setFocusableInTouchMode(true)
                binding.D.hint = "Add reply"
                comment.customerName
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.D, InputMethodManager.SHOW_IMPLICIT)
            }

            // Undoes everything the reply branch set, and also clears any typed text.
            R.id.imageview_close_reply -> {
                binding.N.visibility = View.GONE
                binding.T.text = "Replying to "
                binding.D.setFocusableInTouchMode(true)
                replyMode = "comment"
                binding.D.hint = "Add Comment"
                binding.D.setText("")
                val inputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(binding.D.windowToken, 0)
            }
        }
    }

    /**
     * Unlike the load and delete tasks, the post and reply tasks do not show binding.P themselves.
     */
    inner class PostCommentTask(private val commentRequest: CommentRequest) :
        SugarHttpHandler(this@SugarStreamingCommentsActivity, R.id.layout_comments) {
        override fun execute() {
            addCommentViewModel.addComment(commentRequest)
        }
    }

    inner class LoadInitialCommentsTask(private val queryParams: Map<String, String?>) :
        SugarHttpHandler(this@SugarStreamingCommentsActivity, R.id.layout_comments) {
        override fun execute() {
            binding.P.visibility = View.VISIBLE
            commentsViewModel.loadComments(queryParams)
        }
    }

    inner class LoadCommentsPageTask(private val queryParams: Map<String, String?>) :
        SugarHttpHandler(this@SugarStreamingCommentsActivity, R.id.layout_comments) {
        override fun execute() {
            binding.P.visibility = View.VISIBLE
            commentsViewModel.loadCommentPage(queryParams)
        }
    }

    /**
     * Calls loadReplies, so its result arrives in replyList and replaces the whole list.
     */
    inner class LoadCommentsByVideoTask(private val queryParams: Map<String, String>) :
        SugarHttpHandler(this@SugarStreamingCommentsActivity, R.id.layout_comments) {
        override fun execute() {
            binding.P.visibility = View.VISIBLE
            commentsViewModel.loadReplies(queryParams)
        }
    }

    inner class ReplyCommentTask(private val replyToCommentRequest: ReplyToCommentRequest) :
        SugarHttpHandler(this@SugarStreamingCommentsActivity, R.id.layout_comments) {
        override fun execute() {
            commentsViewModel.replyToComment(replyToCommentRequest)
        }
    }

    inner class DeleteCommentTask(private val deleteCommentRequest: DeleteCommentRequest) :
        SugarHttpHandler(this@SugarStreamingCommentsActivity, R.id.layout_comments) {
        override fun execute() {
            binding.P.visibility = View.VISIBLE
            commentsViewModel.deleteComment(deleteCommentRequest)
        }
    }


}
