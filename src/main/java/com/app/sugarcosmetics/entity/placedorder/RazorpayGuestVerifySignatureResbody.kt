/*
 * Carries guest customer, Razorpay order, payment and signature values plus tracking identifiers,
 * with Gson key names on the first six fields, and flattens them to an Android Parcel and back.
 * writeToParcel and createFromParcel must touch the fields in exactly the same order, because a
 * Parcel stores values by position with no field names. Nullable Ints carry a leading 0/1 presence
 * flag, while Strings rely on the Parcel's own null handling.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RazorpayGuestVerifySignatureResbody(
    @SerializedName("guest_customer_id")
    val guestCustomerId: String?=null,
    @SerializedName("razorpay_order_id")
    val razorpayOrderId:String?=null,
    @SerializedName("razorpay_payment_id")
    val razorpayPaymentId: String?=null,
    @SerializedName("razorpay_signature")
    val razorpaySignature: String?=null,
    @SerializedName("payment_type")
    val paymentType: Int?=null,
    @SerializedName("payment_gateway")
    val paymentGateway: Int?=null,
    val token: String?=null,
    var _fbp:String? = "",
    var  aa_id:String? = "",
    var idfa: String? = "",
    var client_id: String? = "",
    var appInstanceId: String? = ""
) : Parcelable {
    /**
     * Rebuilds an instance by reading values in position order; Kotlin evaluates constructor
     * arguments left to right, so the argument order here is the read order.
     */
    companion object CREATOR : Parcelable.Creator<RazorpayGuestVerifySignatureResbody> {
        override fun createFromParcel(parcel: Parcel): RazorpayGuestVerifySignatureResbody {
            return RazorpayGuestVerifySignatureResbody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<RazorpayGuestVerifySignatureResbody?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(guestCustomerId)
        dest.writeString(razorpayOrderId)
        dest.writeString(razorpayPaymentId)
        dest.writeString(razorpaySignature)
        // Writes 0 for a missing value, or 1 followed by the value, so a paymentType of 3 becomes
        // 1, 3 and the reader takes the second int only after seeing 1.
        if (paymentType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            paymentType?.let { dest.writeInt(it) }
        }
        if (paymentGateway == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            paymentGateway?.let { dest.writeInt(it) }
        }
        dest.writeString(token)
        dest.writeString(_fbp)
        dest.writeString(aa_id)
        dest.writeString(idfa)
        dest.writeString(client_id)
        dest.writeString(appInstanceId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
