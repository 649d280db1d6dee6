/*
 * Exposes comment and reply data for a streaming screen as LiveData, filled by coroutines that
 * call the injected repository. Every public action launches in viewModelScope and awaits one
 * repository call. It then posts the value of a() to its own holder and the value of b() to
 * isLoading. When e() is false it also posts d() to errorMessage. loadingStatus is set to false
 * after every call whatever the outcome, and nothing here ever sets it true. Calls are
 * independent, so several may run at once, and each writes only the holders named for it.
 */
package com.app.sugarcosmetics.sugar_streaming.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.sugarcosmetics.entity.sugar_streaming.AddLikeReplyRequest
import com.app.sugarcosmetics.entity.sugar_streaming.AddLikeRequest
import com.app.sugarcosmetics.entity.sugar_streaming.CommentResponse
import com.app.sugarcosmetics.entity.sugar_streaming.RepliesResponse
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import okhttp3.ResponseBody
import com.app.sugarcosmetics.entity.sugar_streaming.DeleteCommentRequest
import com.app.sugarcosmetics.entity.sugar_streaming.DeleteReplyRequest
import com.app.sugarcosmetics.entity.sugar_streaming.ReplyToCommentRequest
import com.microsoft.clarity.y7.c
import kotlinx.coroutines.launch

/**
 * The repository is the only data source: e() serves the three comment and reply loads, and g, h,
 * i, k, c and d serve one action each.
 */
class SugarStreamingCommentsViewModel(private val repository: c) : ViewModel() {

    private val _commentList = MutableLiveData<CommentResponse?>()
    val commentList: LiveData<CommentResponse?> = _commentList
    
    private val _commentPage = MutableLiveData<CommentResponse?>()
    val commentPage: LiveData<CommentResponse?> = _commentPage
    
    private val _replyList = MutableLiveData<CommentResponse?>()
    val replyList: LiveData<CommentResponse?> = _replyList
    
    private val _replyPage = MutableLiveData<RepliesResponse?>()
    val replyPage: LiveData<RepliesResponse?> = _replyPage

    private val _likeReplyResult = MutableLiveData<SugarResponse?>()
    private val _deleteCommentResult = MutableLiveData<SugarResponse?>()
    private val _deleteReplyResult = MutableLiveData<SugarResponse?>()
    private val pendingRequests =  MutableLiveData<Any?>()
    private val _replyToCommentResult = MutableLiveData<SugarResponse?>()
    val deleteCommentResult : LiveData<SugarResponse?> get() = _deleteCommentResult
    val deleteReplyResult : LiveData<SugarResponse?> get() = _deleteReplyResult
    private val _likeResult = MutableLiveData<SugarResponse?>()
    val likeResult : LiveData<SugarResponse?> get() = _likeResult
    val likeReplyResult: LiveData<SugarResponse?> get() = _likeReplyResult
    val replyToCommentResult : LiveData<SugarResponse?> get() = _replyToCommentResult
    /**
     * Shared by all actions, so it holds the b() value of whichever call finished last, not of any
     * particular request.
     */
    private val _isLoading = MutableLiveData<Int>()
    val isLoading: LiveData<Int> = _isLoading
    /**
     * Also shared, so an observer cannot tell from it alone which call failed; it is never cleared
     * on success.
     */
    private val _errorMessage = MutableLiveData<ResponseBody?>()
    val errorMessage: LiveData<ResponseBody?> = _errorMessage
    private val _loadingStatus = MutableLiveData<Boolean>()
    val loadingStatus: MutableLiveData<Boolean> = _loadingStatus


    /**
     * Returns the launched Job; viewModelScope cancels it when the ViewModel is cleared.
     */
    fun loadComments(params: Map<String, Any?>) = viewModelScope.launch {
        val result = repository.e(params)
        // postValue hands the value to the main thread; if two posts to one holder land before it
        // runs, observers see only the later one.
        _commentList.postValue(result.a())
        _isLoading.postValue(result.b())
        // Both branches end with loadingStatus false; only the failure branch touches
        // errorMessage.
        if (result.e()) {
            _loadingStatus.postValue(false)
        } else {
            _errorMessage.postValue(result.d())
            _loadingStatus.postValue(false)
        }
    }

    /**
     * Same repository call as loadComments; only the target holder differs, so a first load and a
     * further page can be observed separately.
     */
    fun loadCommentPage(params: Map<String, Any?>) = viewModelScope.launch {
        val result = repository.e(params)
        _commentPage.postValue(result.a())
        _isLoading.postValue(result.b())
        if (result.e()) {
            _loadingStatus.postValue(false)
        } else {
            _errorMessage.postValue(result.d())
            _loadingStatus.postValue(false)
        }
    }

    /**
     * Also calls e(), so replyList holds a CommentResponse rather than the RepliesResponse that
     * loadReplyPage produces.
     */
    fun loadReplies(params: Map<String, Any?>) = viewModelScope.launch {
        val result = repository.e(params)
        _replyList.postValue(result.a())
        _isLoading.postValue(result.b())
        if (result.e()) {
            _loadingStatus.postValue(false)
        } else {
            _errorMessage.postValue(result.d())
            _loadingStatus.postValue(false)
        }
    }

    /**
     * Uses g() instead of e(); its a() value goes to replyPage.
     */
    fun loadReplyPage(params: Map<String, Any?>) = viewModelScope.launch {
        val result = repository.g(params)
        _replyPage.postValue(result.a())
        _isLoading.postValue(result.b())
        if (result.e()) {
            _loadingStatus.postValue(false)
        } else {
            _errorMessage.postValue(result.d())
            _loadingStatus.postValue(false)
        }
    }

    /**
     * Liking a comment and liking a reply post to separate holders, so observers of one never see
     * the other's result.
     */
    fun addLike(request: AddLikeRequest) = viewModelScope.launch {
        val result = repository.h(request)
        _likeResult.postValue(result.a())
        _isLoading.postValue(result.b())
        if (result.e()) {
            _loadingStatus.postValue(false)
        } else {
            _errorMessage.postValue(result.d())
            _loadingStatus.postValue(false)
        }
    }

    fun addLikeReply(request: AddLikeReplyRequest) = viewModelScope.launch {
        val result = repository.i(request)
        _likeReplyResult.postValue(result.a())
        _isLoading.postValue(result.b())
        if (result.e()) {
            _loadingStatus.postValue(false)
        } else {
            _errorMessage.postValue(result.d())
            _loadingStatus.postValue(false)
        }
    }

    /**
     * Only replyToCommentResult is updated; the reply holders are not reloaded here.
     */
    fun replyToComment(request: ReplyToCommentRequest) = viewModelScope.launch {
        val result = repository.k(request)
        _replyToCommentResult.postValue(result.a())
        _isLoading.postValue(result.b())
        if (result.e()) {
            _loadingStatus.postValue(false)
        } else {
            _errorMessage.postValue(result.d())
            _loadingStatus.postValue(false)
        }
    }

    /**
     * Does not change commentList or commentPage; the outcome is visible only through
     * deleteCommentResult.
     */
    fun deleteComment(request: DeleteCommentRequest) = viewModelScope.launch {
        val result = repository.c(request)
        _deleteCommentResult.postValue(result.a())
        _isLoading.postValue(result.b())
        if (result.e()) {
            _loadingStatus.postValue(false)
        } else {
            _errorMessage.postValue(result.d())
            _loadingStatus.postValue(false)
        }
    }

    /**
     * Posts to deleteReplyResult and leaves replyList and replyPage untouched.
     */
    fun deleteReply(request: DeleteReplyRequest) = viewModelScope.launch {
        val result = repository.d(request)
        _deleteReplyResult.postValue(result.a())
        _isLoading.postValue(result.b())
        if (result.e()) {
            _loadingStatus.postValue(false)
        } else {
            _errorMessage.postValue(result.d())
            _loadingStatus.postValue(false)
        }
    }

}
