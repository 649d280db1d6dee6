/*
 * Request carrying a required restore id; toString also prints customer_id, which is inherited
 * from SugarRequest.
 */
package com.app.sugarcosmetics.entity.freshchat

import com.app.sugarcosmetics.sugar_customs.SugarRequest

class FreshChatRequest(
    var restore_id: String
) : SugarRequest() {

    override fun toString(): String = "Restore id : $restore_id\tCustomer id : $customer_id"
}
