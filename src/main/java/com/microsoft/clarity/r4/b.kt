package com.microsoft.clarity.r4

import androidx.lifecycle.ViewModel

/** The try-on entry screen's view model; the screen holds it, reading nothing of it yet. */
class b : ViewModel()
