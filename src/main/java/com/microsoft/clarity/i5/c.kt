/*
 * Reads the environment name from the sugar.env system property, falling back to prod, and builds
 * API services from the shared client. f() returns exactly what g() returns.
 */
package com.microsoft.clarity.i5

import com.microsoft.clarity.network.ApiClientFactory

/**
 * The environment the app runs against (system property sugar.env, prod unless set) and the
 * factory of API services.
 */
class c {
    enum class b { prod, qa, dev }

    companion object a_6 {
        /**
         * The default is used only when the property is absent; any other value, such as staging,
         * is passed through without being checked against b.
         */
        @JvmStatic fun g(): String = System.getProperty("sugar.env", b.prod.toString())

        /** The environment's folder on the CDN. */
        @JvmStatic fun f(): String = g()

        /** An API service of the app's client; owner is the repository asking. */
        @JvmStatic fun <T> h(owner: Any?, service: Class<T>): T = ApiClientFactory.provideApiClient().create(service)
    }
}
