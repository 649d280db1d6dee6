/*
 * Builds a refresh request from a customer id and the stored refresh token, then sends it with a
 * SugarCallback. If either value is missing, onComplete(null) is called at once and no request is
 * made. Success and failure both hand their body to the same onComplete, so the caller sees one
 * kind of answer either way.
 */
package com.microsoft.clarity.n7

import android.content.Context
import com.app.sugarcosmetics.entity.refreshtoken.RefreshTokenMainRequest
import com.app.sugarcosmetics.entity.refreshtoken.RefreshTokenMainRespone
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.sugar_customs.SugarCallback
import com.microsoft.clarity.i5.c
import com.microsoft.clarity.i5.g

/**
 * Renews the session token with the stored refresh token; the answer (null when there is nothing
 * to renew or the call fails outright) goes to the callback.
 */
class a(private val context: Context) {

    /**
     * Receives the answer. t may be null, both on the early exit and when a callback gets no body.
     */
    interface a {
        fun onComplete(t: RefreshTokenMainRespone?)
    }

    fun c(callback: a) {
        // The id from j5.b.c() wins. The preference is read only when that returns null.
        val customerId = com.microsoft.clarity.j5.b.c() ?: SugarPreferences.getTypeBaseCustomerId(context)
        val refreshToken = SugarPreferences.getRefreshToken(context)
        // Nothing to send: the callback runs before this method returns, on the caller's thread.
        if (customerId == null || refreshToken == null) {
            callback.onComplete(null)
            return
        }
        c.h(this, g::class.java).refreshToken(RefreshTokenMainRequest(customerId, refreshToken))
            .C0(object : SugarCallback<RefreshTokenMainRespone>(RefreshTokenMainRespone::class.java) {
                override fun response(t: RefreshTokenMainRespone?) = callback.onComplete(t)

                // A failure is passed on the same way as a success, so the caller has to inspect t
                // itself.
                override fun fail(t: RefreshTokenMainRespone?) = callback.onComplete(t)
            })
    }
}
