/*
 * A request carrying a customer id, parcelled as a single string. Because the class is open,
 * subclasses can add fields and inherit the protected id.
 */
package com.app.sugarcosmetics.entity.new_offer

import android.os.Parcel
import android.os.Parcelable
import com.microsoft.clarity.j5.b

open class OfferRequest(
        protected var customerId: String? = null
) : Parcelable {
    /**
     * Because init runs after the primary constructor assigns the property, the value read by the
     * Parcel constructor is replaced too.
     */
    init {
        // The stored customer id always replaces the one passed in
        customerId = if (b.c() != null) b.c().toString() else b.c()
    }
    constructor(parcel: Parcel) : this(
            parcel.readString()
    )

    companion object CREATOR : Parcelable.Creator<OfferRequest> {
        override fun createFromParcel(parcel: Parcel): OfferRequest = OfferRequest(parcel)
        override fun newArray(size: Int): Array<OfferRequest?> = arrayOfNulls(size)
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(customerId)
    }
}
