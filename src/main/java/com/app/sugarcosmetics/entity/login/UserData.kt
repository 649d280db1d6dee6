/*
 * Holds one user's account record (profile, order stats, a password and tokens) as a single
 * mutable value with no behaviour of its own.
 */
package com.app.sugarcosmetics.entity.login

/**
 * Every property is a var, so generated equals, hashCode and copy use current values; only
 * accepts_marketing_updated_at is a non-null String, so every constructor call must supply it.
 */
data class UserData(
    var accepts_marketing: Boolean?,
    var accepts_marketing_updated_at: String,
    var addresses: ArrayList<Any>?,
    var admin_graphql_api_id: String?,
    var created_at: String?,
    var currency: String?,
    var email: String?,
    var first_name: String?,
    var id: Long?,
    var last_name: String?,
    var last_order_id: Any?,
    var last_order_name: String?,
    var marketing_opt_in_level: Any?,
    var multipass_identifier: Any?,
    var note: Any?,
    var orders_count: Int?,
    var phone: String?,
    var state: String?,
    var tags: String?,
    var tax_exempt: Boolean?,
    var total_spent: String?,
    var updated_at: String?,
    var verified_email: Boolean?,
    var password: String?,
    var token: String?,
    var refresh_token: String?
)
