/*
 * Subclasses supply request() and resourcePath(). headers is one mutable map per repository
 * instance, so entries put there stay for that instance's later requests.
 */
package com.microsoft.clarity.o7

import androidx.lifecycle.LiveData

/**
 * Base of the app's network repositories: one request type in, a LiveData of the answer out. The
 * headers are sent with every call of the repository.
 */
abstract class a<Request> {
    val headers: HashMap<String, String> = HashMap()

    abstract fun request(request: Request): LiveData<*>

    /** The API resource the repository reads, e.g. "products". */
    abstract fun resourcePath(): String
}
