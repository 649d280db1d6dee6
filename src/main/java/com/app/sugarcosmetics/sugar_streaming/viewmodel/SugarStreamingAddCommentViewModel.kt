/*
 * Sends a comment request through the repository inside viewModelScope, then posts parts of the
 * reply into private holders that callers read through the getters. The launched Job is returned,
 * so callers can wait on or cancel the request.
 */
package com.app.sugarcosmetics.sugar_streaming.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.p
import androidx.lifecycle.viewModelScope
import com.app.sugarcosmetics.entity.sugar_streaming.CommentRequest
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import okhttp3.ResponseBody
import com.microsoft.clarity.repository.SugarStreamingRepository
import com.microsoft.clarity.w1.n
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SugarStreamingAddCommentViewModel(
    private val repository: SugarStreamingRepository
) : ViewModel() {

    private val message = n<SugarResponse?>()
    private val success = n<Int>()
    private val error = n<ResponseBody?>()
    private val loading = n<Boolean>()


    fun addComment(request: CommentRequest): Job = viewModelScope.launch {
        Thread.currentThread().name

        val response = repository.addComment(request)
        message.postValue(response.a())
        // response status code
        success.postValue(response.b())

        // Loading is posted as false on both branches, but error is posted only when response.e()
        // returns false.
        if (response.e()) {
            loading.postValue(false)
        } else {
            error.postValue(response.d())
            loading.postValue(false)
        }
    }

    fun getMessage(): p<SugarResponse?> {
        return message
    }

    fun getLoading() = loading
}
