package com.microsoft.clarity.w1

/** androidx.lifecycle.MutableLiveData under its obfuscated name. */
typealias n<T> = androidx.lifecycle.MutableLiveData<T>
