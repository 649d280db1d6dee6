/*
 * Declares one abstract suspending load that takes a request string. a is an immutable holder of
 * nullable data, an int status, a nullable message and a success flag, each read through a
 * one-letter getter.
 */
package com.microsoft.clarity.h7

/**
 * Repository of the product screen's view model: d(request) loads what the request names and
 * answers with the data, the server's status, its message and whether it succeeded.
 */
abstract class e {
    abstract suspend fun <T> d(request: String): a<T>

    /** One answer: a = data, b = status id, d = message, e = success. */
    class a<T>(private val data: T?, private val status: Int, private val message: String?, private val success: Boolean) {
        fun a(): T? = data
        fun b(): Int = status
        fun d(): String? = message
        fun e(): Boolean = success
    }
}
