package com.microsoft.clarity.g2

/** Paging 2's PagedList under the obfuscated name the app gives it. */
typealias i<T> = androidx.paging.PagedList<T>
