/*
 * Wraps one optional Long customer id that defaults to null.
 */
package com.app.sugarcosmetics.entity.placedorder

import com.microsoft.clarity.ln.c

data class CustomerX(
    @c("id")
    val id: Long? = null
)
