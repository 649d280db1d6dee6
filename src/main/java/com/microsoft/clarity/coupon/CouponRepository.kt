package com.microsoft.clarity.coupon

import com.microsoft.clarity.network.ApiService

/** The repository the app component builds for CouponCodeNewViewModel (the class of k7.c). */
class CouponRepository(apiService: ApiService) : com.microsoft.clarity.k7.c(apiService)
