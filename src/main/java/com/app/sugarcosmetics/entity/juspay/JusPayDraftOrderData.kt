/*
 * Wraps a nullable JusPayDraftDataResBody in a SugarResponse subtype that can also be parcelled.
 */
package com.app.sugarcosmetics.entity.juspay

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class JusPayDraftOrderData(
    val resbody: JusPayDraftDataResBody?
) : SugarResponse(), Parcelable {
    // resbody is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else JusPayDraftDataResBody.CREATOR.createFromParcel(parcel)
    )

    /**
     * Only resbody is written, as a presence flag followed by the body's own fields. The
     * constructor therefore reads the flag first and hands the rest to
     * JusPayDraftDataResBody.CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (resbody == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            resbody.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JusPayDraftOrderData> {
        override fun createFromParcel(parcel: Parcel): JusPayDraftOrderData {
            return JusPayDraftOrderData(parcel)
        }

        override fun newArray(size: Int): Array<JusPayDraftOrderData?> {
            return arrayOfNulls(size)
        }
    }
}
