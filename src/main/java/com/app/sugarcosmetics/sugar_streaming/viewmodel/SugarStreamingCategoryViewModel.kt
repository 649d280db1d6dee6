/*
 * Holds the LiveData that streaming category and video screens observe, and fills it from the
 * repository passed in. Each public loader launches a coroutine in viewModelScope, calls one
 * repository method and returns the Job, so callers can cancel or join it. Apart from
 * loadCategories, which collects a flow, each loader takes one result object. It posts that
 * object's a() into a LiveData of its own, its b() into the shared uiState, and, when e() is
 * false, its d() into the shared dataResult, then posts false to completionFlag. Since uiState,
 * dataResult and completionFlag are shared, overlapping calls overwrite each other, and observers
 * see whichever post lands last.
 */
package com.app.sugarcosmetics.sugar_streaming.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.sugarcosmetics.entity.sugar_streaming.AddViewRequest
import com.app.sugarcosmetics.entity.sugar_streaming.FeedResponse
import com.app.sugarcosmetics.entity.sugar_streaming.SavedVideoResponse
import com.app.sugarcosmetics.entity.sugar_streaming.SugarStreamingUserFeedResponse
import com.app.sugarcosmetics.entity.sugar_streaming.VideoDataResponse
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import okhttp3.ResponseBody
import com.app.sugarcosmetics.entity.sugar_streaming.PostSelectedCategoriesRequest
import com.app.sugarcosmetics.entity.sugar_streaming.SaveVideoRequest
import com.app.sugarcosmetics.entity.sugar_streaming.VideoAddLikeRequest
import com.microsoft.clarity.i5.f
import com.microsoft.clarity.y7.b
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The data source arrives through the constructor, so a ViewModelProvider factory or injector must
 * supply it when the ViewModel is created.
 */
class SugarStreamingCategoryViewModel(
    private val repository: b
) : ViewModel() {

    // HTTP status code of the last finished request
    private val _uiState: MutableLiveData<Int> = MutableLiveData()
    /**
     * Every loader except loadCategories writes here, so the value belongs to whichever request
     * finished last, not to one screen.
     */
    val uiState: LiveData<Int> get() = _uiState

    private val _addViewResult = MutableLiveData<VideoDataResponse?>()
    val addViewResult: LiveData<VideoDataResponse?> get() = _addViewResult

    private val _videos = MutableLiveData<SugarStreamingUserFeedResponse?>()
    val videos: LiveData<SugarStreamingUserFeedResponse?> get() = _videos


    // Message of the last unsuccessful response
    private val _dataResult: MutableLiveData<ResponseBody?> = MutableLiveData()
    /**
     * Written only on the branch where e() is false and never cleared, so an earlier value stays
     * visible after later calls take the other branch.
     */
    val dataResult: LiveData<ResponseBody?> get() = _dataResult

    private val _categories: MutableLiveData<f> = MutableLiveData()
    val categories: LiveData<f> get() = _categories

    private val _categoryResult: MutableLiveData<FeedResponse?> = MutableLiveData()
    val categoryResult: LiveData<FeedResponse?> get() = _categoryResult

    private val _subcategories: MutableLiveData<SugarResponse?> = MutableLiveData()
    val subcategories: LiveData<SugarResponse?> get() = _subcategories

    private val _pendingCategories: MutableLiveData<SugarStreamingUserFeedResponse?> = MutableLiveData()
    val pendingCategories: LiveData<SugarStreamingUserFeedResponse?> get() = _pendingCategories

    private val _pendingResult: MutableLiveData<Any?> = MutableLiveData()
    val pendingResult: LiveData<Any?> get() = _pendingResult

    private val _addLikeResult: MutableLiveData<SavedVideoResponse?> = MutableLiveData()
    val addLikeResult: LiveData<SavedVideoResponse?> get() = _addLikeResult

    private val _likeResult: MutableLiveData<SugarResponse?> = MutableLiveData()
    val likeResult: LiveData<SugarResponse?> get() = _likeResult

    private val videoDetail: MutableLiveData<FeedResponse?> = MutableLiveData()
    /**
     * fetchVideoById is the only writer of this value.
     */
    val loading: LiveData<FeedResponse?> get() = videoDetail

    private val errorMessage: MutableLiveData<SugarResponse?> = MutableLiveData()

    private val _saveVideoResult: MutableLiveData<SugarResponse?> = MutableLiveData()
    val saveVideoResult: LiveData<SugarResponse?> get() = _saveVideoResult

    // Set to false once a request has finished
    val completionFlag: MutableLiveData<Boolean> = MutableLiveData()

    fun loadCategories(): Job {
        // The block runs on viewModelScope's main dispatcher, which is why collect can assign
        // value directly while the catch branch uses postValue.
        return viewModelScope.launch {
            // Unlike the other loaders, this one collects a flow, so categories can receive many
            // values until the flow completes or the scope is cancelled. Upstream exceptions are
            // turned into a value built from the exception text and posted, so the coroutine does
            // not fail, and collection then ends.
            repository.f()
                .catch { ex -> _categories.postValue(f.a(ex.toString())) }
                .collect { _categories.value = it }
        }
    }

    fun addViewByVideoId(request: String): Job {
        return viewModelScope.launch {
            // This class only ever posts false to completionFlag, so a true value can only come
            // from outside, because the field is public and mutable.
            repository.m(request).also { result ->
                _addViewResult.postValue(result.a())
                _uiState.postValue(result.b())
                // Both branches post false to completionFlag. They differ only in that the e() ==
                // false branch also publishes d() to dataResult.
                if (result.e()) {
                    completionFlag.postValue(false)
                } else {
                    _dataResult.postValue(result.d())
                    completionFlag.postValue(false)
                }
            }
        }
    }

    /**
     * The category and customer_id are both passed to the repository, and the response fills
     * categoryResult, not subcategories.
     */
    fun loadSubcategories(category: String, customer_id: String): Job {
        return viewModelScope.launch {
            repository.g(category, customer_id).also { result ->
                _categoryResult.postValue(result.a())
                _uiState.postValue(result.b())
                if (result.e()) {
                    completionFlag.postValue(false)
                } else {
                    _dataResult.postValue(result.d())
                    completionFlag.postValue(false)
                }
            }
        }
    }

    /**
     * Sends the request object as given, and the response is published to subcategories.
     */
    fun postSelectedCategories(request: PostSelectedCategoriesRequest): Job {
        return viewModelScope.launch {
            repository.l(request).also { result ->
                _subcategories.postValue(result.a())
                _uiState.postValue(result.b())
                if (result.e()) {
                    completionFlag.postValue(false)
                } else {
                    _dataResult.postValue(result.d())
                    completionFlag.postValue(false)
                }
            }
        }
    }

    /**
     * The response is posted to addLikeResult, so that is the LiveData observers must watch for
     * this call.
     */
    fun loadCategoryVideos(request: String): Job {
        return viewModelScope.launch {
            repository.j(request).also { result ->
                _addLikeResult.postValue(result.a())
                _uiState.postValue(result.b())
                if (result.e()) {
                    completionFlag.postValue(false)
                } else {
                    _dataResult.postValue(result.d())
                    completionFlag.postValue(false)
                }
            }
        }
    }

    /** The streaming feed the home screen opens, for the customer it is given. */
    fun loadHomeScreen(mode: String): Job = loadVideoList(mode)

    /**
     * loadHomeScreen also reaches this method, passing its mode argument through unchanged as
     * customer_id, so both entry points fill videos.
     */
    fun loadVideoList(customer_id: String): Job {
        return viewModelScope.launch {
            repository.i(customer_id).also { result ->
                _videos.postValue(result.a())
                _uiState.postValue(result.b())
                if (result.e()) {
                    completionFlag.postValue(false)
                } else {
                    _dataResult.postValue(result.d())
                    completionFlag.postValue(false)
                }
            }
        }
    }


    /**
     * The fetched result is readable through loading.
     */
    fun fetchVideoById(video_id: String): Job {
        return viewModelScope.launch {
            repository.k(video_id).also { result ->
                videoDetail.postValue(result.a())
                _uiState.postValue(result.b())
                if (result.e()) {
                    completionFlag.postValue(false)
                } else {
                    _dataResult.postValue(result.d())
                    completionFlag.postValue(false)
                }
            }
        }
    }

    /**
     * The response goes to saveVideoResult, and the rest follows the shared result pattern.
     */
    fun saveVideo(request: SaveVideoRequest): Job {
        return viewModelScope.launch {
            repository.n(request).also { result ->
                _saveVideoResult.postValue(result.a())
                _uiState.postValue(result.b())
                if (result.e()) {
                    completionFlag.postValue(false)
                } else {
                    _dataResult.postValue(result.d())
                    completionFlag.postValue(false)
                }
            }
        }
    }

    /**
     * The response goes to likeResult, while the status and failure body land in the same shared
     * fields as every other loader.
     */
    fun addVideoLike(request: VideoAddLikeRequest): Job {
        return viewModelScope.launch {
            repository.o(request).also { result ->
                _likeResult.postValue(result.a())
                _uiState.postValue(result.b())
                if (result.e()) {
                    completionFlag.postValue(false)
                } else {
                    _dataResult.postValue(result.d())
                    completionFlag.postValue(false)
                }
            }
        }
    }


    /**
     * Takes an AddViewRequest object, unlike addViewByVideoId, which passes a bare id string.
     */
    fun addVideoView(request: AddViewRequest): Job {
        return viewModelScope.launch {
            repository.e(request).also { result ->
                errorMessage.postValue(result.a())
                _uiState.postValue(result.b())
                if (result.e()) {
                    completionFlag.postValue(false)
                } else {
                    _dataResult.postValue(result.d())
                    completionFlag.postValue(false)
                }
            }
        }
    }
}
