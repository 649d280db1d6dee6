package com.microsoft.clarity.streaming

import com.microsoft.clarity.network.ApiService

/** The repository the app component builds for the streaming view models (the class of repository.SugarStreamingRepository). */
class AddCommentRepository(apiService: ApiService) : com.microsoft.clarity.repository.SugarStreamingRepository(apiService)
