package com.app.sugarcosmetics.entity.placedorder

import com.microsoft.clarity.ln.c

data class NoteAttribute(
    @c("name")
    val name: String? = null,
    @c("value")
    val value: String? = null
)
