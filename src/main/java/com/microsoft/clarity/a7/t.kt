package com.microsoft.clarity.a7

import androidx.lifecycle.ViewModel

/** The orders screens' second view model; the screens hold it, reading nothing of it yet. */
class t : ViewModel()
