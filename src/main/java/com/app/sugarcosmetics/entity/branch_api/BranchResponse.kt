/*
 * Response envelope pairing an optional Data payload with a nullable, untyped list of errors.
 */
package com.app.sugarcosmetics.entity.branch_api

import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class BranchResponse(
    val `data`: Data?,
    val error: List<Any?>?
) : SugarResponse()
