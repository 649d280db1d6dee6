package com.bumptech.glide.request.transition

/** Transition under its own name. */
typealias Transition<R> = com.microsoft.clarity.xc.d<R>
