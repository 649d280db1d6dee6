package com.microsoft.clarity.p4

import androidx.lifecycle.ViewModel

/** The order view model the pickers hold for their add-to-bag flows; they call none of it yet. */
class a : ViewModel()
