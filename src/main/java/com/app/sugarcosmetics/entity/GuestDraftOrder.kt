/*
 * Carries a guest checkout draft (contact, payment, tracking identifiers and two optional
 * addresses) across Android Parcels. writeToParcel emits the fields in declaration order, writing
 * each address as an int flag followed by its own parcel form. The private Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Any change to the field list must
 * be made in both methods at the same position, or every later value is read from the wrong
 * offset.
 */
package com.app.sugarcosmetics.entity

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.entity.address.AddressV2

data class GuestDraftOrder(
    var customer_email : String ?=null,
    var payment_type : String ?=null,
    var payment_gateway : String ?=null,
    var txn_amount : String ?=null,
    var offerId : String ?=null,
    var mobile_no : String ?=null,
    var billing_address : AddressV2 ?=null,
    var shipping_address : AddressV2 ?=null,
    var customer_id : String ?=null,
    var guest_customer_id : String ?=null,
    var token : String ?=null,
    var _fbp : String ?="",
    var aa_id : String ?="",
    var idfa : String ?="",
    var client_id : String ?="",
    var appInstanceId : String ?=""

) : Parcelable {

    /**
     * Reads positionally. Each address flag decides whether AddressV2.CREATOR consumes bytes, so a
     * 0 flag yields null without reading any address data.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else AddressV2.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) AddressV2.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customer_email)
        parcel.writeString(payment_type)
        parcel.writeString(payment_gateway)
        parcel.writeString(txn_amount)
        parcel.writeString(offerId)
        parcel.writeString(mobile_no)
        // Each address is preceded by a presence flag
        val billing_address = this.billing_address
        if (billing_address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            billing_address.writeToParcel(parcel, flags)
        }
        val shipping_address = this.shipping_address
        if (shipping_address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shipping_address.writeToParcel(parcel, flags)
        }
        parcel.writeString(customer_id)
        parcel.writeString(guest_customer_id)
        parcel.writeString(token)
        parcel.writeString(_fbp)
        parcel.writeString(aa_id)
        parcel.writeString(idfa)
        parcel.writeString(client_id)
        parcel.writeString(appInstanceId)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GuestDraftOrder> {
        override fun createFromParcel(parcel: Parcel): GuestDraftOrder {
            return GuestDraftOrder(parcel)
        }

        override fun newArray(size: Int): Array<GuestDraftOrder?> {
            return arrayOfNulls(size)
        }
    }
}
