package com.microsoft.clarity.g6

import androidx.lifecycle.ViewModel

/** The bag's payment-offers view model; the bag and cart tab hold it, reading nothing of it yet. */
class a : ViewModel()
