package com.microsoft.clarity.k7

import androidx.lifecycle.ViewModel

/** The promotions list's view model; the screen holds it, reading nothing of it yet. */
class r : ViewModel()
