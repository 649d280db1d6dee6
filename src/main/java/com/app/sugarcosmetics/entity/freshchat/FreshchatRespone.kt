/*
 * Response whose body is a plain nullable string; toString adds the inherited statusId.
 */
package com.app.sugarcosmetics.entity.freshchat

import com.app.sugarcosmetics.sugar_customs.SugarResponse

class FreshchatRespone(
    var resbody: String? = null
) : SugarResponse() {

    override fun toString(): String = "resbody : $resbody\tstatus id : $statusId"
}
