/*
 * Creates the API service implementation from a given Retrofit instance.
 */
package com.microsoft.clarity.network

import retrofit2.Retrofit

object ApiServiceFactory {
    @JvmStatic
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)
}
