/*
 * Request extending SugarRequest that carries a phone number, transaction id, signature, otp and
 * whatsappOpt. A custom Parceler handles the parcel round trip.
 */
package com.app.sugarcosmetics.entity.otp

import android.os.Parcel
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class MapUserWithPhoneNoV2(
    val phone_no: String?,
    val transactionId: String?,
    var customerId: String?,
    var signature: String?,
    var otp: String?,
    val whatsappOpt: Int? = Constants.whatsappUpdateEnabled
) : SugarRequest() {
    /**
     * Runs on every construction, including create, so a string id such as "42" becomes
     * customer_id 42L. A non-numeric string makes toLong throw.
     */
    init {
        // The id is sent as the request's numeric customer_id instead of this field
        this.customer_id = customerId?.toLong()
        this.customerId = null
    }

    companion object : Parceler<MapUserWithPhoneNoV2> {
        override fun MapUserWithPhoneNoV2.write(parcel: Parcel, flags: Int) {
            parcel.writeString(phone_no)
            parcel.writeString(transactionId)
            // customerId is already null at this point, so the id is taken from customer_id and
            // written as a string. create then passes it back through init.
            parcel.writeString(customer_id?.toString())
            parcel.writeString(signature)
            parcel.writeString(otp)
            // writeValue keeps a null whatsappOpt distinct from a number, and readValue in create
            // matches it.
            parcel.writeValue(whatsappOpt)
        }

        override fun create(parcel: Parcel) = MapUserWithPhoneNoV2(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?
        )
    }
}
