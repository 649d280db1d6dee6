package com.microsoft.clarity.i5

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** A call of the API service; C0() sends it and answers through the callback. */
class e<T>(private val call: Call<T>) {
    fun C0(callback: Callback<T>) = call.enqueue(callback)

    /** Sends the call on this thread and returns the body (null on an HTTP error). */
    fun execute(): T? = call.execute().body()

    object Factory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != e::class.java) return null
            val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
            return object : CallAdapter<Any, e<Any>> {
                override fun responseType(): Type = bodyType
                override fun adapt(call: Call<Any>): e<Any> = e(call)
            }
        }
    }
}
