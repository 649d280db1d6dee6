package com.microsoft.clarity.k7

import androidx.lifecycle.ViewModel

/** The view model of the promotion (coupon list) sheet; the sheet calls none of its members yet. */
class r : ViewModel()
