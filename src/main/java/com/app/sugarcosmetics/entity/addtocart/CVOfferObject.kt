/*
 * A Parcelable written by hand. writeToParcel writes the eight fields with writeValue in
 * constructor order, and CREATOR reads eight values back in that same order and casts each one to
 * its field's type.
 */
package com.app.sugarcosmetics.entity.addtocart

import android.os.Parcel
import android.os.Parcelable

/**
 * The club membership card of the cart: what joining saves on this cart and on delivery, and the
 * membership's price and duration (days).
 */
data class CVOfferObject(
    val showCvCard: Boolean? = null,
    val savingsText: String? = null,
    val savingsAmount: Double? = null,
    val deliverChargesText: String? = null,
    val deliverChargesAmount: Double? = null,
    val deliverCharges: Double? = null,
    val cvMembershipPrice: Double? = null,
    val cvMembershipDuration: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue records each value's type, so nulls survive the round trip. This order must
        // match the indices used in createFromParcel.
        listOf(showCvCard, savingsText, savingsAmount, deliverChargesText, deliverChargesAmount,
            deliverCharges, cvMembershipPrice, cvMembershipDuration).forEach { parcel.writeValue(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CVOfferObject> {
        override fun createFromParcel(parcel: Parcel): CVOfferObject {
            // readValue is given this class's loader. Adding or moving a field means changing both
            // the count 8 here and the indices below.
            val v = List(8) { parcel.readValue(CVOfferObject::class.java.classLoader) }
            return CVOfferObject(v[0] as Boolean?, v[1] as String?, v[2] as Double?, v[3] as String?,
                v[4] as Double?, v[5] as Double?, v[6] as Double?, v[7] as Int?)
        }

        override fun newArray(size: Int): Array<CVOfferObject?> = arrayOfNulls(size)
    }
}
