package com.app.sugarcosmetics.entity

import android.os.Parcelable
import com.app.sugarcosmetics.entity.address.AddressV2
import kotlinx.parcelize.Parcelize

/**
 * The order the app asks the server to draft (and, for cash on delivery, to place) from the
 * customer's cart: who pays, how, how much, where it goes, and the flags of the checkout that
 * built it. The fields stand in the order the checkout screens pass them.
 */
@Parcelize
data class DraftOrder(
    var customer_email: String? = null,
    var payment_type: String? = null,
    var payment_gateway: String? = null,
    var txn_amount: String? = null,
    var offerId: String? = null,
    var mobile_no: String? = null,
    var billing_address: AddressV2? = null,
    var shipping_address: AddressV2? = null,
    var customer_id: String? = null,
    var aa_id: String? = null,
    var idfa: String? = null,
    var client_id: String? = null,
    var appInstanceId: String? = null,
    var first_name: String? = null,
    var last_name: String? = null,
    var _fbp: String? = null,
    var transaction_type: String? = null,
    var source: String? = null,
    var trial: Boolean? = null,
    var trial_token: String? = null,
    var is_app: Boolean? = null,
    var _cod: Boolean? = null,
    var loot_id: String? = null,
    var order_id: String? = null,
    var source_id: String? = null,
    var promotion_code: String? = null,
    var master_customer_id: String? = null,
    var cv_offer: String? = null,
    var has_free_gift: Boolean? = null,
    var isConvCodToPrepaid: Boolean? = null
) : Parcelable
