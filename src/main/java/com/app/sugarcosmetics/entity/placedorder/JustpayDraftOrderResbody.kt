/*
 * Carries the payment-order fields of a draft order, with optional nested Invoice and JustPay
 * objects, so they can be passed between Android components as a Parcel. writeToParcel writes the
 * fields in declaration order and the private Parcel constructor reads them back in that same
 * order, so any change to one must be made to both.
 */
package com.app.sugarcosmetics.entity.placedorder

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.entity.addtocart.Invoice

data class JustpayDraftOrderResbody(
    var juspay_order_id: String?,
    val payment_gateway: Int?,
    val juspay_customer_id: String?,
    val receipt: String?,
    val invoice: Invoice?,
    val juspay: JustPay?,
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),

        if (parcel.readInt() == 0) null else Invoice.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else JustPay.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Each nullable non-string field is written with an int flag first: payment_gateway 3 is
     * written as 1 then 3, while null writes only 0, which the constructor's readInt() == 0 check
     * turns back into null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(juspay_order_id)
        if (payment_gateway == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(payment_gateway)
        }
        parcel.writeString(juspay_customer_id)
        parcel.writeString(receipt)
        if (invoice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes inline into the same parcel, so its
            // CREATOR.createFromParcel must read exactly what it wrote here.
            invoice.writeToParcel(parcel, flags)
        }
        if (juspay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            juspay.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JustpayDraftOrderResbody> {
        override fun createFromParcel(parcel: Parcel): JustpayDraftOrderResbody {
            return JustpayDraftOrderResbody(parcel)
        }

        override fun newArray(size: Int): Array<JustpayDraftOrderResbody?> {
            return arrayOfNulls(size)
        }
    }
}
