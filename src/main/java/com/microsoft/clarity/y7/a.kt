/*
 * Wraps a Retrofit response so callers read body, status and error body without null checks. of
 * catches only IOException, so any other exception thrown by the call still reaches the caller.
 */
package com.microsoft.clarity.y7

import retrofit2.Response

/**
 * One answer of the streaming API: a = body, b = HTTP status, d = error body, e = successful.
 * A call that never reached the server answers status 0 with neither body.
 */
class a<T>(private val response: Response<T>?) {
    fun a(): T? = response?.body()
    fun b(): Int = response?.code() ?: 0
    fun d(): okhttp3.ResponseBody? = response?.errorBody()
    /**
     * Comparing with true makes the empty answer unsuccessful, because null never equals true.
     */
    fun e(): Boolean = response?.isSuccessful == true

    companion object {
        /** Runs the call; an I/O failure becomes the empty answer. */
        suspend fun <T> of(call: suspend () -> Response<T>): a<T> =
            try {
                a(call())
            } catch (ex: java.io.IOException) {
                a(null)
            }
    }
}
