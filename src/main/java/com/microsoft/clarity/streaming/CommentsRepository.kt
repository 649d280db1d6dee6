package com.microsoft.clarity.streaming

import com.microsoft.clarity.network.ApiService

/** The repository the app component builds for the streaming view models (the class of y7.c). */
class CommentsRepository(apiService: ApiService) : com.microsoft.clarity.y7.c(apiService)
