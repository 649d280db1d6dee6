/*
 * Pairs a customer id with a restore id and prints both, tab-separated.
 */
package com.app.sugarcosmetics.local_storage

class FreshChatObject(val customerId: String?, val restoreId: String?) {
    override fun toString() = "CustomerId : $customerId\tRestoreId : $restoreId"
}
