package com.microsoft.clarity.g6

import androidx.lifecycle.ViewModel

/** The bag's coupon-state view model; the bag and cart tab hold it, reading nothing of it yet. */
class c : ViewModel()
