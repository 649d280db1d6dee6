package com.microsoft.clarity.w1

/** androidx.lifecycle.ViewModelStoreOwner under its obfuscated name. */
typealias w = androidx.lifecycle.ViewModelStoreOwner
