/*
 * Wraps a Retrofit call so it can run either way: C0() enqueues it and hops the callback onto an
 * executor when one is given, and execute() runs it on the calling thread. Factory lets Retrofit
 * build this wrapper for any service method declared to return e<T>, with T as the decoded body
 * type.
 */
package com.microsoft.clarity.i5

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor

/**
 * A call of the API service; C0() sends it and answers through the callback, on the client's
 * callback executor (the main thread) when it has one.
 */
class e<T>(private val call: Call<T>, private val executor: Executor?) {
    fun C0(callback: Callback<T>) {
        // With no executor, the callback runs on whatever thread the enqueued call delivers on.
        if (executor == null) return call.enqueue(callback)
        call.enqueue(object : Callback<T> {
            // Both outcomes are re-posted through the same executor, so the callback sees success
            // and failure on one thread.
            override fun onResponse(call: Call<T>, response: Response<T>) = executor.execute { callback.onResponse(call, response) }
            override fun onFailure(call: Call<T>, t: Throwable) = executor.execute { callback.onFailure(call, t) }
        })
    }

    /** Sends the call on this thread and returns the body (null on an HTTP error). */
    fun execute(): T? = call.execute().body()

    object Factory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            // Returning null declines every return type other than e, so Retrofit asks the next
            // factory.
            if (getRawType(returnType) != e::class.java) return null
            // The body type is e's type argument, so e<CartDetailResponse> makes the converter
            // decode a CartDetailResponse. A raw e fails this cast.
            val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
            return object : CallAdapter<Any, e<Any>> {
                override fun responseType(): Type = bodyType
                // Each adapted call takes the Retrofit instance's callback executor, which may be
                // null.
                override fun adapt(call: Call<Any>): e<Any> = e(call, retrofit.callbackExecutor())
            }
        }
    }
}
