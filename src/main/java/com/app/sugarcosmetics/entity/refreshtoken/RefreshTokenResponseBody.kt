/*
 * Holds nullable customer id, refresh token and token response strings.
 */
package com.app.sugarcosmetics.entity.refreshtoken

data class RefreshTokenResponseBody(
        var customer_id: String? = null,
        var refresh_token: String? = null,
        var token: String? = null)
