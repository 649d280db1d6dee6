/*
 * Holds one nullable AddServiceResp value as a response body.
 */
package com.app.sugarcosmetics.entity.wishlist

data class Resbody (
    val addServiceResp: AddServiceResp?
)
