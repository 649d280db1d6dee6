/*
 * Submits a like for a product on the view model's coroutine scope and republishes the
 * repository's answer through four observable holders, which the UI reads through the get-prefixed
 * properties.
 */
package com.app.sugarcosmetics.sugar_streaming.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.sugarcosmetics.entity.sugar_streaming.LikesResponse
import okhttp3.ResponseBody
import com.microsoft.clarity.w1.n
import com.microsoft.clarity.y7.c
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SugarStreamingLikeViewModel(private val repository: c) : ViewModel() {

    private val product = n<LikesResponse?>()
    val getProduct: LiveData<LikesResponse?> get() = product
    private val likeCount = n<Int>()
    val getLikeCount: LiveData<Int> get() = likeCount
    private val errorMessage = n<ResponseBody?>()
    val getErrorMessage: LiveData<ResponseBody?> get() = errorMessage
    private val loading = n<Boolean>()
    /**
     * Unlike the other three getters, this one exposes the holder's own type rather than read-only
     * LiveData.
     */
    val getLoading: n<Boolean> get() = loading

    /**
     * Returns the launched Job so callers can cancel or join it. Product and like count are posted
     * on every outcome, the error body only when it.e() is false, and loading is set to false on
     * both branches.
     */
    fun submitLike(productId: String): Job {
        return viewModelScope.launch {
            repository.j(productId).let {
                product.postValue(it.a())
                likeCount.postValue(it.b())
                if (it.e()) {
                    loading.postValue(false)
                } else {
                    errorMessage.postValue(it.d())
                    loading.postValue(false)
                }
            }
        }
    }



}
