package com.microsoft.clarity.network

import com.microsoft.clarity.i5.g

/** The API service handed out by the app's components: the endpoints of g. */
interface ApiService : g
