package com.microsoft.clarity.f

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher

/** androidx.activity.OnBackPressedDispatcher.addCallback under the obfuscated name the screens call. */
fun OnBackPressedDispatcher.h(callback: OnBackPressedCallback) = addCallback(callback)
