/*
 * Helpers the view models share for talking to the server. A request first goes through own() to
 * fill the customer and device ids. The call from api() is then turned into live data by live() or
 * into(), or awaited in a coroutine by await(). pick() and query() adapt answers and screen
 * parameters.
 */
package com.microsoft.clarity.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.sugar_customs.SugarCallback
import com.app.sugarcosmetics.sugar_customs.SugarNetworkLiveData
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.i5.c
import com.microsoft.clarity.i5.e
import com.microsoft.clarity.i5.g
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume

/** The app's API service (the endpoints of i5.g), as the view models use it. */
fun api(): g = c.h(null, g::class.java)

/**
 * Sends the call; its answer, or its failure (null when the call failed outright), is posted to
 * the returned live data, which starts in LOADING as the screens' observers expect.
 */
inline fun <reified T : SugarResponse> e<T>.live(): SugarNetworkLiveData<T> = into(SugarNetworkLiveData())

/** Sends the call and posts its answer, or its failure, to data, which is returned. */
inline fun <reified T : SugarResponse, D : MutableLiveData<T>> e<T>.into(data: D): D {
    // response and fail both set the value, so observers tell success from failure only by the
    // answer's own status. Assigning value is setValue, which LiveData allows only on the main
    // thread.
    C0(object : SugarCallback<T>(T::class.java) {
        override fun response(t: T?) {
            data.value = t
        }

        override fun fail(t: T?) {
            data.value = t
        }
    })
    // The live data is returned at once, before any answer, so callers can observe it straight
    // away.
    return data
}

/** Puts the session on a request: the logged-in customer's id and this install's id, where unset. */
fun <R : SugarRequest?> R.own(): R = apply {
    // A null request is returned as null, with no ids filled.
    if (this == null) return@apply
    // Ids already set are kept; a customer id that does not parse as a Long, such as "abc", leaves
    // customer_id null.
    if (customer_id == null) customer_id = com.microsoft.clarity.j5.b.c()?.toLongOrNull()
    if (device_id == null) device_id = com.microsoft.clarity.j5.b.d()
}

/** A screen's parameter map as query parameters (null keys and values dropped). */
fun Map<*, *>?.query(): Map<String, String> =
    orEmpty().entries.filter { it.key != null && it.value != null }.associate { it.key.toString() to it.value.toString() }

/** The part of each answer that part takes, once the answer has arrived (loading is skipped). */
fun <T : SugarResponse, R> LiveData<T>.pick(part: (T) -> R?): LiveData<R?> = MediatorLiveData<R?>().also { out ->
    out.addSource(this) { if (it == null || it.statusId != Constants.ResponseStatus.LOADING) out.value = it?.let(part) }
}

/** Sends the call and suspends until its answer (null when the call failed outright). */
suspend fun <T> e<T>.await(): T? = suspendCancellableCoroutine { waiting ->
    C0(object : Callback<T> {
        // response.body() is null for a non-2xx answer, so such an answer and a failure both
        // resume with null.
        override fun onResponse(call: Call<T>, response: Response<T>) = waiting.resume(response.body())

        // No exception reaches the caller; every failure becomes the null result.
        override fun onFailure(call: Call<T>, t: Throwable) = waiting.resume(null)
    })
}
