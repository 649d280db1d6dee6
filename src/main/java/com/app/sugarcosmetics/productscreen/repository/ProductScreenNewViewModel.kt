/*
 * Runs a repository request in viewModelScope and spreads its outcome over separate LiveData: the
 * result, a flag, an error message and the loading state.
 */
package com.app.sugarcosmetics.productscreen.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.h7.e
import com.microsoft.clarity.w1.n
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProductScreenNewViewModel(private val repository: e) : ViewModel() {

    private val resultLiveData = n<Any?>()
    private val flagLiveData = n<Int>()
    private val errorLiveData = n<String?>()
    val loadingLiveData = n<Boolean?>()

    val result: LiveData<Any?>
        get() = resultLiveData

    val error: LiveData<String?>
        get() = errorLiveData

    fun launchRequest(request: String): Job {
        return viewModelScope.launch {
            repository.d<Any>(request).run {
                // The result and the flag are posted whatever the outcome; only the error depends
                // on e().
                resultLiveData.postValue(this.a())
                flagLiveData.postValue(this.b())
                // Loading is cleared on both branches, and the error is posted only when e() is
                // false.
                if (this.e()) {
                    loadingLiveData.postValue(false)
                } else {
                    errorLiveData.postValue(this.d())
                    loadingLiveData.postValue(false)
                }
            }
        }
    }
}
