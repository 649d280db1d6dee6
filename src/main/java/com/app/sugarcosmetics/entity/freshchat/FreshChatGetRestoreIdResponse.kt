/*
 * Response whose optional resbody holds the customer and restore id pair, which toString prints.
 */
package com.app.sugarcosmetics.entity.freshchat

import com.app.sugarcosmetics.sugar_customs.SugarResponse

class FreshChatGetRestoreIdResponse(
    var resbody: FreshChatGetRestoreIdObject? = null
) : SugarResponse() {

    override fun toString(): String = "FreshChatGetRestoreIdResponse(resbody=$resbody)"
}
