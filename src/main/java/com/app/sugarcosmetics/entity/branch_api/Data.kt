/*
 * Payload of a branch response: a mutable canonical_url and an optional UTMSource record.
 */
package com.app.sugarcosmetics.entity.branch_api

import com.microsoft.clarity.ln.c

data class Data(
    @c("\$og_title")
    var canonical_url: String? = null,
    val UTMSource: UTMSource? = null
)
