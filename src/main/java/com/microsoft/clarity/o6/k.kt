package com.microsoft.clarity.o6

import androidx.lifecycle.ViewModel

/** The registration screen's view model, handed to its layout; the screen reads nothing of it yet. */
class k : ViewModel()
