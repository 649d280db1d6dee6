/*
 * Response whose optional resbody holds GuestUserDetails; data-class equality compares only that
 * body.
 */
package com.app.sugarcosmetics.entity.guest_checkout

import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class GuestDetailsResponse(var resbody: GuestUserDetails? = null) : SugarResponse()
