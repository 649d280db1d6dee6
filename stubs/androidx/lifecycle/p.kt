package androidx.lifecycle

/** LiveData under the obfuscated name the app gives it. */
typealias p<T> = LiveData<T>
