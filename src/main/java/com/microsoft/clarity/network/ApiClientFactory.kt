/*
 * Builds the Retrofit instance and caches it for the base URL read from a system property.
 */
package com.microsoft.clarity.network

import android.os.Handler
import android.os.Looper
import com.microsoft.clarity.i5.e
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The app's Retrofit client. The server's address is the one setting sugar.api.baseUrl (a system
 * property), which the start command and the tests point at the server on this machine.
 */
object ApiClientFactory {
    /**
     * Read on every provideApiClient call, so changing it later switches servers.
     */
    const val BASE_URL_PROPERTY = "sugar.api.baseUrl"
    private const val DEFAULT_BASE_URL = "http://localhost:8080/"

    /**
     * The cached client, read and replaced only inside the synchronized provider.
     */
    private var client: Retrofit? = null

    /**
     * Retrofit rejects a base URL without a trailing slash, so one is added: ".../api" becomes
     * ".../api/".
     */
    @JvmStatic
    fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL).let { if (it.endsWith("/")) it else "$it/" }

    /** One client per base URL; a changed setting gets a new one. */
    @JvmStatic
    @Synchronized
    fun provideApiClient(): Retrofit {
        val url = baseUrl()
        // The cache is reused only while its base URL string equals the current setting; otherwise
        // a new client replaces it.
        client?.let { if (it.baseUrl().toString() == url) return it }
        // Connecting times out after 15 seconds and each read after 30.
        val http = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
        return Retrofit.Builder()
            .baseUrl(url)
            .client(http)
            // Answers reach the callbacks on the main thread, as on a device.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addCallAdapterFactory(e.Factory)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .also { client = it }
    }
}
