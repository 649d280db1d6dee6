package com.microsoft.clarity.k7

import com.microsoft.clarity.i5.g

/** The coupon repository of the promotion screens: the API service its calls go through. */
open class c(val apiService: g)
