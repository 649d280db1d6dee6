/*
 * Wraps an optional refresh-token response body in a SugarResponse subclass.
 */
package com.app.sugarcosmetics.entity.refreshtoken

import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class RefreshTokenMainRespone(
        var resbody: RefreshTokenResponseBody? = null) : SugarResponse()
