/*
 * Carries a JusPay draft-order response and lets Android pass it between components as a
 * Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * so the two define one layout that must be changed together. Strings go through
 * writeString/readString. Nested objects go either through writeParcelable with a class loader, or
 * through a presence flag followed by the nested type's own writeToParcel and CREATOR. Nullable
 * Int and Boolean values are written as a flag plus an int.
 */
package com.app.sugarcosmetics.entity.juspay

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.entity.addtocart.Invoice
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProduct

/**
 * Every property defaults to null, so the class can be built with no arguments, and each property
 * fills one slot in the parcel layout below.
 */
data class JusPayDraftDataResBody(
    var juspay_order_id: String? = null,
    var payment_gateway: Int? = null,
    var juspay_customer_id: String? = null,
    var receipt: String? = null,
    var invoice: Invoice? = null,
    val juspay: JusPayBody? = null,
    val sdk_payload: String? = null,
    val orderLimitExceeded: Boolean? = null,
    val errorMessage: String? = null,
    val errorDescription: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val renewDate: String? = null,
    val freeEventProduct: FreeEventProduct? = null,
    val codToPrepaidConv: CODToPrepaidObj? = null,
    val isPopup: Boolean? = null,
    val errorPopup: ErrorPopUp? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(JusPayDraftDataResBody::class.java.classLoader),
        if (parcel.readInt() == 0) null else JusPayBody.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(JusPayDraftDataResBody::class.java.classLoader),
        if (parcel.readInt() == 0) null else CODToPrepaidObj.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ErrorPopUp.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Writes in the same sequence the Parcel constructor reads. Adding, removing or reordering a
     * write without the matching read shifts every later value into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(juspay_order_id)
        // Copied to a local because a var property cannot be smart-cast after a null check. A
        // value of 7 is written as the ints 1 then 7, and null as a single 0.
        val paymentGateway = payment_gateway
        if (paymentGateway == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentGateway)
        }
        parcel.writeString(juspay_customer_id)
        parcel.writeString(receipt)
        // writeParcelable stores the class name alongside the object and handles null itself, so
        // no presence flag is written here, unlike for juspay.
        parcel.writeParcelable(invoice, flags)
        if (juspay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            juspay.writeToParcel(parcel, flags)
        }
        parcel.writeString(sdk_payload)
        // A Boolean becomes two ints: false is written as 1, 0, true as 1, 1, and null as a lone
        // 0.
        if (orderLimitExceeded == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (orderLimitExceeded) 1 else 0)
        }
        parcel.writeString(errorMessage)
        parcel.writeString(errorDescription)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(renewDate)
        parcel.writeParcelable(freeEventProduct, flags)
        if (codToPrepaidConv == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            codToPrepaidConv.writeToParcel(parcel, flags)
        }
        if (isPopup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPopup) 1 else 0)
        }
        if (errorPopup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            errorPopup.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JusPayDraftDataResBody> {
        override fun createFromParcel(parcel: Parcel): JusPayDraftDataResBody {
            return JusPayDraftDataResBody(parcel)
        }

        override fun newArray(size: Int): Array<JusPayDraftDataResBody?> {
            return arrayOfNulls(size)
        }
    }
}
