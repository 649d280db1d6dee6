package com.app.sugarcosmetics.entity

/** An answer of the app's server with a plain value as its body (the cached bag count of the list screens). */
data class BaseResponse<T>(val statusId: Int? = null, val message: String? = null, val resbody: T? = null)
