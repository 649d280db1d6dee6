package com.microsoft.clarity.s6

import androidx.lifecycle.ViewModel

/** The loyalty screens' view model; the screens hold it, reading nothing of it yet. */
class a : ViewModel()
