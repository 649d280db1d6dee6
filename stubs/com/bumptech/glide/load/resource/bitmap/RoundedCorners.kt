package com.bumptech.glide.load.resource.bitmap

/** RoundedCorners under its own name. */
typealias RoundedCorners = com.microsoft.clarity.mc.z
