package com.microsoft.clarity.jx

/** kotlin.Function under its obfuscated name. */
typealias g<R> = Function<R>
