package com.microsoft.clarity.viewmodel

import androidx.lifecycle.ViewModel

/** The Google and Facebook sign-in view model of the e-mail login screen; the screen reads nothing of it yet. */
class SocialViewModel : ViewModel()
