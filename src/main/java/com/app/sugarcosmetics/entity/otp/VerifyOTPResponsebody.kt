/*
 * Holds the user profile and tokens returned after OTP verification and flattens them into a
 * Parcel field by field. writeToParcel writes each value in declaration order and the Parcel
 * constructor reads them back in that same order, so adding, removing or reordering a field means
 * changing both together. Nullable numbers and the customer list carry a leading 0/1 presence
 * flag, while strings rely on Parcel's own null handling.
 */
package com.app.sugarcosmetics.entity.otp

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.entity.address.AddressV2

data class VerifyOTPResponsebody(
    var phone: String? = null,
    val customerData: ArrayList<CustomerData>? = null,
    val secret: String? = null,
    var email: String? = null,
    var first_name: String? = null,
    var id: Long? = null,
    var last_name: String? = null,
    var refresh_token: String? = null,
    var token: String? = null,
    var transactionId:String? = null,
    var platform:String? = null,
    val addresses:ArrayList<AddressV2>,
    val user_status:Int?=null,
    val customer_id:Long?=null,
    val profile_imageURL: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<CustomerData>(size).apply {
                repeat(size) { add(CustomerData.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { size ->
            ArrayList<AddressV2>(size).apply {
                repeat(size) { add(AddressV2.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        // Nullable values are prefixed with a presence flag
        if (customerData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes after the flag so the reader can allocate and loop exactly that many
            // times.
            parcel.writeInt(customerData.size)
            for (data in customerData) {
                data.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(secret)
        parcel.writeString(email)
        parcel.writeString(first_name)
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(last_name)
        parcel.writeString(refresh_token)
        parcel.writeString(token)
        parcel.writeString(transactionId)
        parcel.writeString(platform)
        parcel.writeInt(addresses.size)
        for (address in addresses) {
            address.writeToParcel(parcel, flags)
        }
        // Uses the same flag-then-value scheme as id, so a null user_status costs one int and a
        // present one costs two.
        if (user_status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(user_status)
        }
        if (customer_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(customer_id)
        }
        parcel.writeString(profile_imageURL)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerifyOTPResponsebody> {
        override fun createFromParcel(parcel: Parcel): VerifyOTPResponsebody {
            return VerifyOTPResponsebody(parcel)
        }

        override fun newArray(size: Int): Array<VerifyOTPResponsebody?> {
            return arrayOfNulls(size)
        }
    }

}
