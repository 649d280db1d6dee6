package com.microsoft.clarity.h

/** androidx.activity.result.ActivityResultLauncher under its obfuscated name. */
typealias b<I> = androidx.activity.result.ActivityResultLauncher<I>
