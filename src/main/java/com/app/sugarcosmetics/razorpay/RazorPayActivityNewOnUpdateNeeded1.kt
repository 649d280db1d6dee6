/*
 * Captures the generic type List<String> so Gson can deserialize string lists.
 */
package com.app.sugarcosmetics.razorpay

import com.google.gson.reflect.TypeToken

class RazorPayActivityNewOnUpdateNeeded1 internal constructor() :
    TypeToken<List<String>>()
